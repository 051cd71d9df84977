/*
 * Chooses and loads the icon for a yellow banner and answers banner questions by reading the
 * YellowTipsModel singleton. Positions and ids of 256 and up go to a fixed set of built-in
 * drawables. Lower ones index into the model's URL and drawable-id arrays: the image is fetched
 * from the network when a URL exists, with the local drawable as its placeholder and failure image
 * when there is one. When neither exists, the view is hidden.
 */
package com.baidu.navisdk.module.yellowtips.controller;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.module.yellowtips.model.YellowTipsModel;
import com.baidu.navisdk.ui.util.UiDrawableUtils;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.navimageloader.ImageLoader;
import com.baidu.navisdk.util.navimageloader.ImageLoaderOptions;
import com.baidu.navisdk.util.navimageloader.ImageLoadingListener;

/**
 * Controller of the yellow banner view.
 */

public class YellowBannerController {
    /**
     * Created by the first call to getInstance and reused after that.
     */
    private static YellowBannerController instance;

    public static YellowBannerController getInstance() {
        if (instance == null) {
            instance = new YellowBannerController();
        }
        return instance;
    }

    public int getBannerTipId(int bannerId) {
        return YellowTipsModel.getInstance().getBannerTipId(bannerId);
    }

    public int getMaxBannerCount() {
        // 默认控制最多只出10个
        int count = YellowTipsModel.getInstance().maxBannerCount > 0 ? YellowTipsModel.getInstance().maxBannerCount : 10;
        return count;
    }

    public void showBannerIcon(ImageView bannerView, final int iconPosition) {
        if (bannerView == null) {
            return;
        }

        // Zero and negative positions mean no icon, so the view is hidden.
        if (iconPosition <= 0) {
            bannerView.setVisibility(View.GONE);
            return;
        }

        // positions from 256 on use built-in drawables
        if (iconPosition >= 256) {
            // Only 258, 259 and 260 map to built-in drawables. Any other value of 256 or more, 256
            // and 257 included, hides the view. This branch never falls through to the array
            // lookups below.
            switch (iconPosition) {
                case 258:
                    bannerView.setImageDrawable(UiDrawableUtils.getDrawable(R.drawable.nsdk_yellow_banner_lxld));
                    break;
                case 259:
                    bannerView.setImageDrawable(UiDrawableUtils.getDrawable(R.drawable.nsdk_yellow_banner_elietianqi));
                    break;
                case 260:
                    bannerView.setImageDrawable(UiDrawableUtils.getDrawable(R.drawable.nsdk_yellow_banner_fwq));
                    break;
                default:
                    bannerView.setVisibility(View.GONE);
                    break;
            }
            return;
        }

        // These two flags together pick one of four cases: hide the view, use a local drawable,
        // load from the network, or load from the network over a local fallback.
        boolean noNetUrl = true;
        boolean noLocalDrawableId = true;
        String[] bannerUrls = YellowTipsModel.getInstance().getBannerUrls();
        // A URL counts only if the array reaches this index and the entry is non-null. For
        // example, iconPosition 3 needs at least four URLs and a non-null bannerUrls[3].
        if (bannerUrls != null && YellowTipsModel.getInstance().getBannerUrls().length > iconPosition
                && YellowTipsModel.getInstance().getBannerUrls()[iconPosition] != null) {
            noNetUrl = false;
        }
        // A drawable id counts as soon as the array is long enough; the id's value is not checked.
        if (YellowTipsModel.getInstance().getBannerDrawableIds() != null && YellowTipsModel.getInstance().getBannerDrawableIds().length > iconPosition) {
            noLocalDrawableId = false;
        }

        LogUtil.e("BNYellowBannerTipsController", "noNetUrl = " + noNetUrl + ", noLocalDrawableId =" + noLocalDrawableId + ", iconPosition = " + iconPosition);
        // With neither source available the view is hidden rather than left showing an older
        // image.
        if (noNetUrl && noLocalDrawableId) {
            bannerView.setVisibility(View.GONE);
            return;
        }

        if (noNetUrl && !noLocalDrawableId) {
            bannerView.setImageDrawable(UiDrawableUtils.getDrawable(YellowTipsModel.getInstance().getBannerDrawableIds()[iconPosition]));
            return;
        }
        // Network only: the listener just logs the URI when loading starts, and there is no
        // placeholder or failure image.
        if (!noNetUrl && noLocalDrawableId) {
            ImageLoader.getInstance().displayImage(
                    YellowTipsModel.getInstance().getBannerUrls()[iconPosition],
                    bannerView, null, new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            LogUtil.e("BNYellowBannerTipsController", "imageUri = " + imageUri);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view,
                                                      Bitmap loadedImage, int loadedType) {
                        }
                    });
        }
        // Both sources: the local drawable acts as the loading and failure image while the URL
        // loads.
        if (!noNetUrl && !noLocalDrawableId) {
            ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                    .setLoadingResId(YellowTipsModel.getInstance().getBannerDrawableIds()[iconPosition])
                    .setFailResId(YellowTipsModel.getInstance().getBannerDrawableIds()[iconPosition])
                    .build();
            LogUtil.e("BNYellowBannerTipsController", "imageUri = " + YellowTipsModel.getInstance().getBannerUrls()[iconPosition]);

            ImageLoader.getInstance().displayImage(
                    YellowTipsModel.getInstance().getBannerUrls()[iconPosition],
                    bannerView, options, null);
        }
    }

    public int getBannerDisplayTime(int bannerId) {
        return YellowTipsModel.getInstance().getBannerDisplayTime(bannerId);
    }

    public int getBannerResId(int bannerId) {
        // Only negative ids are turned away here. Unlike showBannerIcon, id 0 goes on to index the
        // drawable array.
        if (bannerId < 0) {
            return -1;
        }


        // ids from 256 on use built-in drawables
        if (bannerId >= 256) {
            // The same built-in mapping as showBannerIcon; -1 means there is no drawable for this
            // id.
            switch (bannerId) {
                case 258:
                    return R.drawable.nsdk_yellow_banner_lxld;
                case 259:
                    return R.drawable.nsdk_yellow_banner_elietianqi;
                case 260:
                    return R.drawable.nsdk_yellow_banner_fwq;
                default:
                    return -1;
            }
        }

        int[] bannerDrawableIds = YellowTipsModel.getInstance().getBannerDrawableIds();
        // Ids past the end of the model's array, or a null array, also give -1.
        if (bannerDrawableIds != null && bannerId < bannerDrawableIds.length) {
            return YellowTipsModel.getInstance().getBannerDrawableIds()[bannerId];
        }
        return -1;
    }

    public YellowTipsModel.TipInfo getBannerInfo() {
        // Gives back the model's tip info as is, so the result is null whenever the model holds
        // none.
        if (YellowTipsModel.getInstance().getBannerInfo() != null) {
            return YellowTipsModel.getInstance().getBannerInfo();
        }
        return null;
    }

    public int getBannerStyle(int bannerId) {
        return YellowTipsModel.getInstance().getBannerStyle(bannerId);
    }

    public int getBannerPriority(int bannerId) {
        return YellowTipsModel.getInstance().getBannerPriority(bannerId);
    }
}
