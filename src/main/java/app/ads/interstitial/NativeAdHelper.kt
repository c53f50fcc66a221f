/*
 * Loads one native ad from AdMob or from the Facebook Audience Network and shows it inside a host
 * screen's ad container. loadAds picks the starting network from adType. Types 3 and 4 try the
 * other network once if the first load fails; types 1 and 2 hide the container instead. A loaded
 * ad is kept in a companion-object field that every helper instance shares, and the field is
 * cleared once the ad has been shown. The load callbacks show an ad only when the Activity's root
 * view is shown. If the root view is not shown, the ad stays cached for the next call.
 */
package app.ads.interstitial

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.generate.constants.AdConfig

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeBannerAd
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * The context inflates the ad layouts and creates the Facebook ad objects. The load callbacks cast
 * it to Activity, so a non-Activity context makes a successful load throw ClassCastException.
 */
class NativeAdHelper(val context: Context) {

    /**
     * Inflates fb_native_banner and puts it into fbNativeAdContainer. It then binds the banner's
     * text assets and registers the views for interaction. The loading label in nativeContainer is
     * hidden first.
     */
    fun populateFbBannerView(
        nativeBannerAd: NativeBannerAd,
        nativeContainer: ConstraintLayout,
        fbNativeAdContainer: NativeAdLayout
    ) {
        val adLoadingText = nativeContainer.findViewById<TextView>(R.id.loading_ad)
        adLoadingText?.visibility = View.GONE

        // The same NativeBannerAd can be populated more than once from the cached path, so any
        // earlier view registration is dropped before the new views are registered.
        nativeBannerAd.unregisterView()

        val inflater = LayoutInflater.from(context)
        val adView = inflater.inflate(R.layout.fb_native_banner, null, false)

        val adChoicesContainer = adView.findViewById<RelativeLayout>(R.id.ad_choices_container)
        val nativeAdCallToAction = adView.findViewById<TextView>(R.id.native_ad_call_to_action)
        val nativeAdSocialContext = adView.findViewById<TextView>(R.id.native_ad_social_context)
        val sponsoredLabel = adView.findViewById<TextView>(R.id.native_ad_sponsored_label)
        val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)
        val nativeAdIcon = adView.findViewById<MediaView>(R.id.native_icon_view)

        // The inflated layout must contain every one of these views.
        val missingId = when {
            adView.findViewById<TextView>(R.id.ad_attribute) == null -> R.id.ad_attribute
            adView.findViewById<LinearLayout>(R.id.ad_choices) == null -> R.id.ad_choices
            adChoicesContainer == null -> R.id.ad_choices_container
            adView.findViewById<ConstraintLayout>(R.id.ad_headline_layout) == null -> R.id.ad_headline_layout
            nativeAdCallToAction == null -> R.id.native_ad_call_to_action
            nativeAdSocialContext == null -> R.id.native_ad_social_context
            sponsoredLabel == null -> R.id.native_ad_sponsored_label
            nativeAdTitle == null -> R.id.native_ad_title
            nativeAdIcon == null -> R.id.native_icon_view
            else -> 0
        }
        if (missingId != 0) {
            // getResourceName turns the ID into its full resource name, so the message names the
            // missing view rather than a raw integer.
            throw NullPointerException(
                "Missing required view with ID: " + adView.resources.getResourceName(missingId)
            )
        }

        // The root of fb_native_banner must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        val nativeAdLayout = adView as ConstraintLayout

        // Replaces any earlier banner, so repeated populates do not stack banners.
        fbNativeAdContainer.removeAllViews()
        fbNativeAdContainer.addView(adView)

        // The ad-options view belongs to this ad and container. It is inserted at index 0 after
        // the old children are cleared, so repeated populates leave exactly one of them.
        val adOptionsView = AdOptionsView(context, nativeBannerAd, fbNativeAdContainer)
        adChoicesContainer!!.removeAllViews()
        adChoicesContainer.addView(adOptionsView, 0)

        nativeAdCallToAction!!.text = nativeBannerAd.adCallToAction
        // INVISIBLE rather than GONE keeps the button's space, so the banner layout does not shift
        // when an ad has no call to action.
        nativeAdCallToAction.visibility =
            if (nativeBannerAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE

        nativeAdTitle!!.text = nativeBannerAd.advertiserName

        nativeAdSocialContext!!.text = nativeBannerAd.adSocialContext

        sponsoredLabel!!.text = nativeBannerAd.sponsoredTranslation

        val clickableViews: MutableList<View> = ArrayList()
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)

        // The whole banner is registered as the ad view, with the MediaView as its icon. Only the
        // title and the call-to-action button are passed as clickable.
        nativeBannerAd.registerViewForInteraction(nativeAdLayout, nativeAdIcon, clickableViews)
    }

    /**
     * Chooses a layout from height in dp. 60–89 uses the banner layout, 90–179 the small one and
     * 180–269 the medium one. Any other value, including 49–59 and 270 or more, uses the original
     * layout. For example, 150 gives admob_small_native and 55 gives admob_orignal_native. A null
     * ad hides the whole nativeContainer.
     */
    @SuppressLint("InflateParams")
    fun populateAdMobAd(
        nativeAd: NativeAd?,
        nativeContainer: ConstraintLayout,
        adMobNativeContainer: FrameLayout,
        height: Int
    ) {
        if (nativeAd != null) {
            val adLoadingText = nativeContainer.findViewById<TextView>(R.id.loading_ad)
            adLoadingText?.visibility = View.GONE

            val inFlater = LayoutInflater.from(context)
            Log.d("HEIGHT", "height = " + height)
            val admobNativeView: NativeAdView = when {
                height in 60..89 -> inFlater.inflate(R.layout.admob_banner_native, null) as NativeAdView
                height in 90..179 -> inFlater.inflate(R.layout.admob_small_native, null) as NativeAdView
                height in 180..269 -> inFlater.inflate(R.layout.admob_medium_native, null) as NativeAdView
                else -> inFlater.inflate(R.layout.admob_orignal_native, null) as NativeAdView
            }

            // The container is cleared before the new view is added, so only the latest ad is
            // shown.
            adMobNativeContainer.visibility = View.VISIBLE
            adMobNativeContainer.removeAllViews()
            adMobNativeContainer.addView(admobNativeView)

            // Set the media view.
            if (admobNativeView.findViewById<View>(R.id.ad_media) != null)
                admobNativeView.mediaView = admobNativeView.findViewById(R.id.ad_media)

            // Set other ad assets.
            admobNativeView.headlineView = admobNativeView.findViewById(R.id.ad_headline)
            admobNativeView.bodyView = admobNativeView.findViewById(R.id.ad_body)
            admobNativeView.callToActionView = admobNativeView.findViewById(R.id.ad_call_to_action)
            admobNativeView.iconView = admobNativeView.findViewById(R.id.ad_app_icon)

            // Every asset view may be absent from a given layout variant, so each one is
            // null-checked before it is bound.
            if (admobNativeView.headlineView != null) {
                (admobNativeView.headlineView as TextView).text = nativeAd.headline
                // Selecting the headline lets a TextView scroll a long title when its layout uses
                // marquee ellipsizing.
                admobNativeView.headlineView.isSelected = true
            }

            if (admobNativeView.bodyView != null) {
                // A missing body becomes INVISIBLE, not GONE, so the other views keep their
                // positions.
                if (nativeAd.body == null) {
                    admobNativeView.bodyView.visibility = View.INVISIBLE
                } else {
                    admobNativeView.bodyView.visibility = View.VISIBLE
                    (admobNativeView.bodyView as TextView).text = nativeAd.body
                }
            }

            if (admobNativeView.callToActionView != null) {
                if (nativeAd.callToAction == null) {
                    admobNativeView.callToActionView.visibility = View.INVISIBLE
                } else {
                    admobNativeView.callToActionView.visibility = View.VISIBLE
                    (admobNativeView.callToActionView as TextView).text = nativeAd.callToAction
                }
            }

            if (admobNativeView.iconView != null) {
                if (nativeAd.icon == null) {
                    admobNativeView.iconView.visibility = View.INVISIBLE
                } else {
                    (admobNativeView.iconView as ImageView).setImageDrawable(nativeAd.icon.drawable)
                    admobNativeView.iconView.visibility = View.VISIBLE
                }
            }

            if (admobNativeView.priceView != null) {
                if (nativeAd.price == null) {
                    admobNativeView.priceView.visibility = View.GONE
                } else {
                    admobNativeView.priceView.visibility = View.GONE
                    (admobNativeView.priceView as TextView).text = nativeAd.price
                }
            }

            if (admobNativeView.storeView != null) {
                if (nativeAd.store == null) {
                    admobNativeView.storeView.visibility = View.GONE
                } else {
                    admobNativeView.storeView.visibility = View.GONE
                    (admobNativeView.storeView as TextView).text = nativeAd.store
                }
            }

            if (admobNativeView.starRatingView != null) {
                if (nativeAd.starRating != null) {
                    (admobNativeView.starRatingView as RatingBar).rating =
                        nativeAd.starRating!!.toFloat()
                }
                admobNativeView.starRatingView.visibility = View.GONE
            }
            if (admobNativeView.advertiserView != null) {
                if (nativeAd.advertiser != null) {
                    (admobNativeView.advertiserView as TextView).text = nativeAd.advertiser
                }
                admobNativeView.advertiserView.visibility = View.GONE
            }

            // This is called after all asset views are assigned, so the SDK sees the final set of
            // views when it attaches the ad to this NativeAdView.
            admobNativeView.setNativeAd(nativeAd)
        } else {
            // Reached when onAdLoaded finds adMobAd still null, for example.
            nativeContainer.visibility = View.GONE
        }
    }

    /**
     * Dispatches on adType. 0 hides the container. 1 means AdMob only, 3 means AdMob then
     * Facebook, 2 means Facebook only, and 4 means Facebook then AdMob. Any other value does
     * nothing, so the container keeps its current visibility.
     */
    fun loadAds(
        nativeContainer: ConstraintLayout,
        adMobNativeContainer: FrameLayout,
        fbNativeAdContainer: NativeAdLayout,
        height: Int,
        admobId: String,
        fbId: String,
        adType: Int
    ) {
        // adsRemoved is checked before adType, so removed ads hide the container whatever type is
        // passed.
        if (AdConfig.adsRemoved || adType == 0) {
            nativeContainer.visibility = View.GONE
        } else if (adType == 1 || adType == 3) {
            loadAdMobWhenSized(
                nativeContainer,
                adMobNativeContainer,
                fbNativeAdContainer,
                height,
                admobId,
                fbId,
                adType
            )
        } else if (adType == 2 || adType == 4) {
            loadFbBannerAd(
                nativeContainer,
                adMobNativeContainer,
                fbNativeAdContainer,
                height,
                admobId,
                fbId,
                adType
            )
        }
    }

    /**
     * Loads AdMob only when the slot is at least 49 dp tall. The height is either passed in dp or
     * measured when it is -1. A shorter slot hides nativeContainer without any request.
     */
    fun loadAdMobWhenSized(
        nativeContainer: ConstraintLayout,
        adMobNativeContainer: FrameLayout,
        fbNativeAdContainer: NativeAdLayout,
        height: Int,
        admobId: String,
        fbId: String,
        adType: Int
    ) {
        if (!AdConfig.adsRemoved) {
            // A height of -1 means the container's laid-out height is measured in dp, for example
            // 150 px at density 3.0 gives 50 dp. The listener removes itself on the first layout
            // pass, so one call triggers at most one load. The layout request makes that pass
            // come even on a screen that is already laid out and static.
            if (height == -1) {
                nativeContainer.requestLayout()
                val viewTreeObserver = nativeContainer.viewTreeObserver
                viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // measuredHeight is in pixels.
                            val viewHeight = nativeContainer.measuredHeight
                            val density = context.resources.displayMetrics.density
                            // The conversion truncates toward zero. 148 px at density 3.0 gives
                            // 49.33, which becomes 49 and loads. 146 px gives 48.67, which becomes
                            // 48 and hides the container.
                            val dp = (viewHeight.toFloat() / density).toInt()
                            nativeContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            if (dp < 49) {
                                nativeContainer.visibility = View.GONE
                            } else {
                                // The measured dp replaces the -1, so populateAdMobAd picks its
                                // layout from the real height.
                                loadAdMobAd(
                                    nativeContainer,
                                    adMobNativeContainer,
                                    fbNativeAdContainer,
                                    dp,
                                    admobId,
                                    fbId,
                                    adType
                                )
                            }
                        }
                    })
            } else {
                // A caller-supplied height is trusted as dp. For example, 40 hides the container
                // and 60 loads an ad.
                if (height >= 49) {
                    loadAdMobAd(
                        nativeContainer,
                        adMobNativeContainer,
                        fbNativeAdContainer,
                        height,
                        admobId,
                        fbId,
                        adType
                    )
                } else {
                    nativeContainer.visibility = View.GONE
                }
            }
        } else {
            nativeContainer.visibility = View.GONE
        }
    }

    /**
     * Reuses fbBannerAd if it already holds a loaded ad, such as one loaded while the screen was
     * hidden. Otherwise it creates a new NativeBannerAd for fbId and starts a load. The outcome
     * arrives later in the listener.
     */
    fun loadFbBannerAd(
        nativeContainer: ConstraintLayout,
        adMobNativeContainer: FrameLayout,
        fbNativeAdContainer: NativeAdLayout,
        height: Int,
        admobId: String,
        fbId: String,
        adType: Int
    ) {
        if (fbBannerAd == null || !fbBannerAd!!.isAdLoaded) {
            Log.i("NativeAds", "Fb Native Banner Ad is null")
            fbBannerAd = NativeBannerAd(context, fbId)
            val loadConfig = fbBannerAd!!.buildLoadAdConfig()
                .withAdListener(object : NativeAdListener {
                    override fun onError(ad: Ad, adError: AdError) {
                        Log.i("NativeAds", "Fb Native Banner Ad Load error: " + adError.errorMessage)
                        // Clearing the field makes the next call start a fresh load instead of
                        // reusing the failed ad.
                        fbBannerAd = null
                        // Only type 4 falls back to AdMob. Because adType 4 is passed along, an
                        // AdMob failure after that hides the container, so there is at most one
                        // fallback.
                        if (adType == 4) {
                            loadAdMobWhenSized(
                                nativeContainer,
                                adMobNativeContainer,
                                fbNativeAdContainer,
                                height,
                                admobId,
                                fbId,
                                adType
                            )
                        } else {
                            nativeContainer.visibility = View.GONE
                        }
                    }

                    override fun onAdLoaded(ad: Ad) {
                        Log.i("NativeAds", "Fb Native Banner Ad loaded")
                        val window = (context as Activity).window
                        val decorView = window.decorView
                        val rootView = decorView.rootView
                        // If the root view is not shown, the loaded ad stays in fbBannerAd. The
                        // next loadFbBannerAd call then finds it loaded and shows it from the else
                        // branch without a new request.
                        val isVisible = rootView.isShown

                        if (isVisible) {
                            Log.i("NativeAds", "Screen Visible")
                            fbBannerAd = ad as NativeBannerAd
                            populateFbBannerView(fbBannerAd!!, nativeContainer, fbNativeAdContainer)
                            // Clearing after display means each loaded banner is shown once, and
                            // the next call requests a new one.
                            fbBannerAd = null
                        }
                    }

                    // These callbacks are required by NativeAdListener and do nothing here.
                    override fun onAdClicked(ad: Ad) {}
                    override fun onLoggingImpression(ad: Ad) {}
                    override fun onMediaDownloaded(ad: Ad) {}
                })
                .build()

            // The listener is attached through the load config before the load starts, so no
            // result can be missed.
            fbBannerAd!!.loadAd(loadConfig)
            Log.i("NativeAds", "Fb Native Banner Ad load request")

        } else {
            Log.i("NativeAds", "Fb Native Banner Ad already loaded")
            val fbBanner = fbBannerAd!!
            // The cached ad is shown and then cleared, the same way as in onAdLoaded.
            populateFbBannerView(fbBanner, nativeContainer, fbNativeAdContainer)
            fbBannerAd = null
        }
    }

    /**
     * Requests an AdMob native ad unless adMobAd already holds one. If it does, the cached ad is
     * shown and cleared right away. A new ad reaches adMobAd through AdMobLoadedListener.
     * onAdLoaded then reads that field and populates it if the screen is shown.
     */
    @SuppressLint("MissingPermission")
    fun loadAdMobAd(
        nativeContainer: ConstraintLayout,
        adMobNativeContainer: FrameLayout,
        fbNativeAdContainer: NativeAdLayout,
        height: Int,
        admobId: String,
        fbId: String,
        adType: Int
    ) {
        if (adMobAd == null) {
            Log.i("SingleAdsStatus", "Null")
            // The loader gets the application context. The Activity context is still needed by the
            // callbacks below.
            val builder = AdLoader.Builder(context.applicationContext, admobId)
            builder.forNativeAd(AdMobLoadedListener)
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(i: LoadAdError) {
                        super.onAdFailedToLoad(i)
                        Log.i(
                            "SingleAdsStatus",
                            "Failed; code: " + i.code + ", message: " + i.message
                        )
                        // Only type 3 falls back to Facebook. A later Facebook failure with adType
                        // 3 hides the container, so the two networks never alternate.
                        if (adType == 3) {
                            loadFbBannerAd(
                                nativeContainer,
                                adMobNativeContainer,
                                fbNativeAdContainer,
                                height,
                                admobId,
                                fbId,
                                adType
                            )
                        } else {
                            nativeContainer.visibility = View.GONE
                        }
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        Log.i("SingleAdsStatus", "Loaded")
                        val window = (context as Activity).window
                        val decorView = window.decorView
                        val rootView = decorView.rootView
                        val isVisible = rootView.isShown
                        // If the screen is not shown, adMobAd keeps the loaded ad, and the next
                        // loadAdMobAd call shows it through the else branch.
                        if (isVisible) {
                            Log.i("SingleAdsStatus", "Screen Visible")
                            val adMobNativeAd = adMobAd

                            nativeContainer.visibility = View.VISIBLE
                            adMobNativeContainer.visibility = View.VISIBLE

                            populateAdMobAd(
                                adMobNativeAd,
                                nativeContainer,
                                adMobNativeContainer,
                                height
                            )

                            // Clearing after display means the same AdMob ad is never bound to a
                            // second view.
                            adMobAd = null
                        }
                    }
                })
            val videoOptions = NativeAdOptions.Builder()
                .setAdChoicesPlacement(1)
                .build()
            builder.withNativeAdOptions(videoOptions)
            val adLoader = builder.build()
            val adRequest = AdRequest.Builder().build()
            // The request runs asynchronously. Results come only through the listeners set on the
            // builder above.
            adLoader.loadAd(adRequest)
        } else {
            Log.i("SingleAdsStatus", "not null")
            // The cached ad was loaded earlier while the screen was not shown, so it is displayed
            // now without a new request.
            val adMobNativeAd = adMobAd

            nativeContainer.visibility = View.VISIBLE
            adMobNativeContainer.visibility = View.VISIBLE

            populateAdMobAd(adMobNativeAd, nativeContainer, adMobNativeContainer, height)

            adMobAd = null
        }
    }

    /**
     * These fields are shared by every NativeAdHelper, so an ad loaded by one helper can be shown
     * by another. Each field holds at most one ad per network.
     */
    companion object {

        var adMobAd: NativeAd? = null
        var fbBannerAd: NativeBannerAd? = null

        /**
         * A single listener object stores each loaded native ad into adMobAd, replacing whatever
         * ad the field held before.
         */
        object AdMobLoadedListener : NativeAd.OnNativeAdLoadedListener {
            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                adMobAd = nativeAd
            }
        }
    }

}
