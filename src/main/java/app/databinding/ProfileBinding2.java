/*
 * Fills a detail screen from a PaoDetailViewModel set as variable 8. It observes the model's Pao
 * LiveData and, on each pass, copies the Pao's fields into text views, several with a fixed label
 * prefix. The included groupBanner shares this binding's lifecycle owner, counts toward
 * hasPendingBindings and is rebound at the end of every executeBindings. setShareInfo and the two
 * change handlers only OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings takes and clears those bits in one locked step and decides from them what to
 * redo.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.prirovio.o147.module.simple.pao.Pao;
import com.shu3743.way374317ac.lubei.R;

import app.api.ResultLiveData;
import pao.detail.PaoDetailViewModel;

/**
 * Binds the detail layout. It pushes fields of the Pao held by the view model's LiveData into ten
 * text labels and drives the included groupBanner binding. Dirty bits: 0x1 data, 0x2 groupBanner, 0x4
 * shareInfo, 0x8 full invalidate.
 */
public class ProfileBinding2 extends ShareDetailBinding  {

    /**
     * 21 slots. Slots 0 and 1 are the FrameLayout and LinearLayout, 12 is the included binding,
     * and 13 to 20 are the views listed by id below. The remaining slots, 2 to 11, are cast to
     * TextView in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(21);
    public static final SparseIntArray viewIds;
    static {
        // Slot 1 (llRoot) hosts the include. The included groupBanner binding lands in slot 12, which
        // the constructor casts to BannerItemBase.
        includes.setIncludes(1,
            new String[] {"item_home_banner"},
            new int[] {12},
            new int[] {R.layout.item_home_banner});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.group_contact, 13);
        viewIds.put(R.id.iv_contact, 14);
        viewIds.put(R.id.tv_contact, 15);
        viewIds.put(R.id.progress_bar, 16);
        viewIds.put(R.id.tv_vip, 17);
        viewIds.put(R.id.text1, 18);
        viewIds.put(R.id.text7, 19);
        viewIds.put(R.id.text9, 20);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.LinearLayout llRoot;

    public ProfileBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 21-slot array from the include table
        // and the id map. The other constructor then reads that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includes, viewIds));
    }
    public ProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 observes the LiveData and field 1 the groupBanner binding.
        // onFieldChange switches on these same ids.
        super(bindingComponent, root, 2
            , (app.databinding.BannerItemBase) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the view tag on each label that executeBindings writes to, plus on the two layout
        // roots.
        this.labelName.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[1];
        this.llRoot.setTag(null);
        this.tvName.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        this.text4.setTag(null);
        this.text5.setTag(null);
        this.text6.setTag(null);
        this.text8.setTag(null);
        this.text10.setTag(null);
        this.tvFav.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, because 0x8 alone lies inside the 0xd
                // mask and forces every label to be reread. The groupBanner keeps its own flags, so it
                // is invalidated separately.
                mDirtyFlags = 0x8L;
        }
        groupBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included groupBanner counts as pending here too.
        if (groupBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted. The value is cast to PaoDetailViewModel, so a value of another
        // type throws ClassCastException. Any other id returns false and leaves state unchanged.
        switch (variableId) {
            case 8 :
                setShareInfo((pao.detail.PaoDetailViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The banner gets the same owner so its LiveData observers follow the same lifecycle as
        // this binding's.
        this.groupBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setShareInfo(@Nullable pao.detail.PaoDetailViewModel ShareInfo) {
        // The model is stored before bit 0x4 is set, so the rebind that follows reads the new
        // value. notifyPropertyChanged uses id 8, the same id that setVariable accepts.
        this.shareInfo = ShareInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 follow the registrations: updateLiveDataRegistration(0, ...) and the groupBanner
        // passed as field 1 to super.
        switch (localFieldId) {
            case 0 :
                return onChangeData((androidx.lifecycle.LiveData<com.prirovio.o147.module.simple.pao.Pao>) object, fieldId);
            case 1 :
                return onChangeBanner((app.databinding.BannerItemBase) object, fieldId);
        }
        return false;
    }
    /**
     * Any fieldId other than 0 returns false and sets no bit.
     */
    public final boolean onChangeBanner(app.databinding.BannerItemBase Banner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fired when the observed LiveData emits. fieldId 0 sets bit 0x1, which lies in the 0xd mask,
     * so the next pass rereads the Pao and rewrites every label.
     */
    public final boolean onChangeData(androidx.lifecycle.LiveData<com.prirovio.o147.module.simple.pao.Pao> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step. A change that arrives during this pass
        // therefore sets a new bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataServiceItemsGet = null;
        java.lang.String dataServiceItemsGetJavaLangString = null;
        // Every local starts as null or 0, so any null link in the chain leaves the matching
        // labels at those defaults.
        PaoDetailViewModel shareInfo = this.shareInfo;
        int dataFavoriteJavaLangInteger = 0;
        java.lang.String dataSignatureGet = null;
        com.prirovio.o147.module.simple.pao.Pao dataGetValue = null;
        java.lang.String dataAgeGet = null;
        androidx.lifecycle.LiveData<com.prirovio.o147.module.simple.pao.Pao> data = null;
        ResultLiveData<Pao> shareInfoPaoLiveData = null;
        java.lang.String dataPriceGet = null;
        java.lang.String dataCityGet = null;
        java.lang.String dataAgeGetJavaLangString = null;
        java.lang.String dataEnvironmentGet = null;
        java.lang.String dataTitleGet = null;
        java.lang.String dataBodyTypeGet = null;
        java.lang.String dataBodyTypeGetJavaLangString = null;
        java.lang.String dataGirlsGet = null;
        java.lang.String dataGirlsGetJavaLangString = null;
        java.lang.String dataPriceGetJavaLangString = null;
        java.lang.String dataFavoriteJavaLangInteger1 = null;

        // 0xd is data | shareInfo | invalidate-all. A groupBanner-only change (0x2) skips all text work
        // and only rebinds the groupBanner.
        if ((dirtyFlags & 0xdL) != 0) {
                // Walks shareInfo, its PaoLiveData and that object's LiveData in turn, stopping at
                // the first null. data stays null if any link is missing.
                if (shareInfo != null) {
                    shareInfoPaoLiveData = shareInfo.getPaoLiveData();
                }

                if (shareInfoPaoLiveData != null) {
                    data = shareInfoPaoLiveData.getData();
                }
            // Re-registers field 0 on the LiveData found in this pass, so onChangeData follows the
            // LiveData the view model currently exposes.
            updateLiveDataRegistration(0, data);

                if (data != null) {
                    // read data.getValue()
                    dataGetValue = data.getValue();
                }

                // Each getter runs only when a Pao is present. When none is present, the string
                // concatenations below use null: each prefixed label shows its prefix followed by
                // "null", tvFav shows "0", and the unprefixed labels get null.
                if (dataGetValue != null) {
                    dataServiceItemsGet = dataGetValue.getServiceItems();
                    dataSignatureGet = dataGetValue.getSignature();
                    dataAgeGet = dataGetValue.getAge();
                    dataPriceGet = dataGetValue.getPrice();
                    dataCityGet = dataGetValue.getCity();
                    dataFavoriteJavaLangInteger = dataGetValue.getFavorite();
                    dataEnvironmentGet = dataGetValue.getEnvironment();
                    dataBodyTypeGet = dataGetValue.getBodyType();
                    dataTitleGet = dataGetValue.getTitle();
                    dataGirlsGet = dataGetValue.getGirls();
                }
                // read ("服务项目："+data.getValue().getServiceItems())
                dataServiceItemsGetJavaLangString = ("服务项目："+dataServiceItemsGet);
                // read ("年龄："+data.getValue().getAge())
                dataAgeGetJavaLangString = ("年龄："+dataAgeGet);
                // read ("价格："+data.getValue().getPrice())
                dataPriceGetJavaLangString = ("价格："+dataPriceGet);
                // read (data.getValue().getFavorite())
                dataFavoriteJavaLangInteger1 = ((dataFavoriteJavaLangInteger)+"");
                // read ("身材："+data.getValue().getBodyType())
                dataBodyTypeGetJavaLangString = ("身材："+dataBodyTypeGet);
                // read ("MM人数："+data.getValue().getGirls())
                dataGirlsGetJavaLangString = ("MM人数："+dataGirlsGet);
        }
        // Same mask as the read block. Example: after setShareInfo and a banner change the flags
        // are 0x6; 0x6 & 0xd is 0x4, so all ten labels are rewritten.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.labelName, dataCityGet);
            TextViewBindingAdapter.setText(this.tvName, dataTitleGet);
            TextViewBindingAdapter.setText(this.text2, dataAgeGetJavaLangString);
            TextViewBindingAdapter.setText(this.text3, dataBodyTypeGetJavaLangString);
            TextViewBindingAdapter.setText(this.text4, dataGirlsGetJavaLangString);
            TextViewBindingAdapter.setText(this.text5, dataPriceGetJavaLangString);
            TextViewBindingAdapter.setText(this.text6, dataServiceItemsGetJavaLangString);
            TextViewBindingAdapter.setText(this.text8, dataEnvironmentGet);
            TextViewBindingAdapter.setText(this.tvFav, dataFavoriteJavaLangInteger1);
            TextViewBindingAdapter.setText(this.text10, dataSignatureGet);
        }
        // The groupBanner rebinds on every pass, whichever bits were set.
        executeBindingsOn(groupBanner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): groupBanner
        flag 2 (0x4L): shareInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
