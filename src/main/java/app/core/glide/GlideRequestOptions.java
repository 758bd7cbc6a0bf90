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

import e.c.a.k.c;
import e.c.a.k.e_2;
import e.c.a.k.i_2;
import e.c.a.k.k.j_2;

/**
 * Overrides only narrow return types so chained calls keep this subclass type.
 */
public final class GlideRequestOptions extends e.c.a.o.g_2 implements Cloneable {
    @Override
	public GlideRequestOptions N(){
		// Returns this and ignores super's return value, so this override relies on super changing
		// this object in place.
		super.N();
        return this;
	}


	@Override
	public GlideRequestOptions O(){
		// Each cast assumes super returns this object or a copy of the same runtime class.
		return (GlideRequestOptions)super.O();
	}


	@Override
	public GlideRequestOptions P(){
		return (GlideRequestOptions)super.P();
	}


	@Override
	public GlideRequestOptions Q(){
		return (GlideRequestOptions)super.Q();
	}

    @Override
    public GlideRequestOptions T(@IntRange(from = 0) int overrideWidth) {
        return (GlideRequestOptions)super.T(overrideWidth);
    }

    @Override
    public GlideRequestOptions U(
            @IntRange(from = 0) int overrideWidth,
            @IntRange(from = 0) int overrideHeight) {
        return (GlideRequestOptions)super.U(overrideWidth, overrideHeight);
    }

	@Override
	public GlideRequestOptions V(@DrawableRes int drawableRes){
		return (GlideRequestOptions)super.V(drawableRes);
	}

	@Override
	public GlideRequestOptions W(Drawable drawable){
		return (GlideRequestOptions)super.W(drawable);
	}

	@Override
	public GlideRequestOptions X(Priority priority){
		return (GlideRequestOptions)super.X(priority);
	}

	@Override
    public <Y> GlideRequestOptions c0(e_2<Y> option, @NonNull Y value) {
        return (GlideRequestOptions)super.c0(option, value);
    }

    @Override
    public GlideRequestOptions d0(c key) {
        return (GlideRequestOptions)super.d0(key);
    }

	@Override
	public GlideRequestOptions e0(float sizeMultiplier){
		return (GlideRequestOptions)super.e0(sizeMultiplier);
	}

	@Override
	public GlideRequestOptions f0(boolean skipMemoryCache){
		return (GlideRequestOptions)super.f0(skipMemoryCache);
	}

	@Override
	public GlideRequestOptions g0(@NonNull i_2<Bitmap> transformation) {
        return (GlideRequestOptions)super.g0(transformation);
    }

    @Override
    @SafeVarargs
    public final GlideRequestOptions k0(@NonNull i_2<Bitmap>... transformations) {
        return (GlideRequestOptions)super.k0(transformations);
    }


	@SuppressWarnings({"unchecked", "varargs"})
	@Override
	@CheckResult
	public GlideRequestOptions a(@NonNull e.c.a.o.a<?> o){
		// The other options are applied onto this object; GlideRequestManager.B relies on that to
		// wrap plain options.
		return (GlideRequestOptions)super.a(o);
	}

	@Override
	@CheckResult
	public GlideRequestOptions b(){
		return (GlideRequestOptions)super.b();
	}

	@Override
	@CheckResult
	public GlideRequestOptions d(){
		return (GlideRequestOptions)super.d();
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
	public GlideRequestOptions f(@NonNull Class<?> resourceClass) {
		return (GlideRequestOptions)super.f(resourceClass);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestOptions g(@NonNull j_2 strategy){
		return (GlideRequestOptions)super.g(strategy);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestOptions h(
			@NonNull DownsampleStrategy strategy){
		return (GlideRequestOptions)super.h(strategy);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestOptions i(@DrawableRes int resourceId) {
		return (GlideRequestOptions)super.i(resourceId);
    }

	@NonNull
	@CheckResult
	@Override
	public GlideRequestOptions j(@Nullable Drawable errorDrawable){
		return (GlideRequestOptions)super.j(errorDrawable);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequestOptions k(){
		return (GlideRequestOptions)super.k();
	}

	@NonNull
	@CheckResult
	@Override
    public GlideRequestOptions l0(boolean flag) {
        return (GlideRequestOptions)super.l0(flag);
    }
}
