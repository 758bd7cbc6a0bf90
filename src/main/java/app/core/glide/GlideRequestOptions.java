package app.core.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Overrides only narrow return types so chained calls keep this subclass type.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {
    @Override
	public GlideRequestOptions lock(){
		// Returns this and ignores super's return value, so this override relies on super changing
		// this object in place.
		super.lock();
        return this;
	}


	@Override
	public GlideRequestOptions optionalCenterCrop(){
		// Each cast assumes super returns this object or a copy of the same runtime class.
		return (GlideRequestOptions)super.optionalCenterCrop();
	}


	@Override
	public GlideRequestOptions optionalCenterInside(){
		return (GlideRequestOptions)super.optionalCenterInside();
	}


	@Override
	public GlideRequestOptions optionalFitCenter(){
		return (GlideRequestOptions)super.optionalFitCenter();
	}

    @Override
    public GlideRequestOptions override(@IntRange(from = 0) int overrideWidth) {
        return (GlideRequestOptions)super.override(overrideWidth);
    }

    @Override
    public GlideRequestOptions override(
            @IntRange(from = 0) int overrideWidth,
            @IntRange(from = 0) int overrideHeight) {
        return (GlideRequestOptions)super.override(overrideWidth, overrideHeight);
    }

	@Override
	public GlideRequestOptions placeholder(@DrawableRes int drawableRes){
		return (GlideRequestOptions)super.placeholder(drawableRes);
	}

	@Override
	public GlideRequestOptions placeholder(Drawable drawable){
		return (GlideRequestOptions)super.placeholder(drawable);
	}

	@Override
	public GlideRequestOptions priority(Priority priority){
		return (GlideRequestOptions)super.priority(priority);
	}

	@Override
    public <Y> GlideRequestOptions set(Option<Y> option, @NonNull Y value) {
        return (GlideRequestOptions)super.set(option, value);
    }

    @Override
    public GlideRequestOptions signature(Key key) {
        return (GlideRequestOptions)super.signature(key);
    }

	@Override
	public GlideRequestOptions sizeMultiplier(float sizeMultiplier){
		return (GlideRequestOptions)super.sizeMultiplier(sizeMultiplier);
	}

	@Override
	public GlideRequestOptions skipMemoryCache(boolean skipMemoryCache){
		return (GlideRequestOptions)super.skipMemoryCache(skipMemoryCache);
	}

	@Override
	public GlideRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestOptions)super.transform(transformation);
    }

    @Override
    @SafeVarargs
    public final GlideRequestOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequestOptions)super.transform(transformations);
    }


	@SuppressWarnings({"unchecked", "varargs"})
	@Override
	@CheckResult
	public GlideRequestOptions apply(@NonNull BaseRequestOptions<?> o){
		// The other options are applied onto this object; GlideRequestManager.setRequestOptions relies on that to
		// wrap plain options.
		return (GlideRequestOptions)super.apply(o);
	}

	@Override
	@CheckResult
	public GlideRequestOptions autoClone(){
		return (GlideRequestOptions)super.autoClone();
	}

	@Override
	@CheckResult
	public GlideRequestOptions centerCrop(){
		return (GlideRequestOptions)super.centerCrop();
	}

	@Override
	@CheckResult
	public GlideRequestOptions clone(){
		// Holds only while super's clone keeps the runtime class, as Object.clone does.
		return (GlideRequestOptions)super.clone();
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestOptions decode(@NonNull Class<?> resourceClass) {
		return (GlideRequestOptions)super.decode(resourceClass);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy){
		return (GlideRequestOptions)super.diskCacheStrategy(strategy);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestOptions downsample(
			@NonNull DownsampleStrategy strategy){
		return (GlideRequestOptions)super.downsample(strategy);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestOptions error(@DrawableRes int resourceId) {
		return (GlideRequestOptions)super.error(resourceId);
    }

	@NonNull
	@CheckResult
	@Override
	public GlideRequestOptions error(@Nullable Drawable errorDrawable){
		return (GlideRequestOptions)super.error(errorDrawable);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestOptions fitCenter(){
		return (GlideRequestOptions)super.fitCenter();
	}

	@NonNull
	@CheckResult
	@Override
    public GlideRequestOptions useAnimationPool(boolean flag) {
        return (GlideRequestOptions)super.useAnimationPool(flag);
    }
}
