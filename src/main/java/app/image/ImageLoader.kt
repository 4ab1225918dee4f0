/*
 * Wraps Glide loads for the app's views. The main load targets either the view's own image or its
 * background, and the other entry points fill in the manager, target and placeholder before
 * calling it. Placeholder and error use one resource, so a failed load leaves that drawable
 * showing. loadBitmap is the blocking form that returns a bitmap instead of filling a view.
 */
package app.image

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import ixrerio.app.ixrerio.R

/**
 * Glide image loading as the lists and screens call it. Every load shows placeholderRes while the
 * image comes in and on failure.
 */
object ImageLoader {
    /**
     * Loads imageUrl into view through manager. inBackground puts the image behind the view's
     * content (its background) instead of its src.
     */
    @JvmStatic
    fun load(
        view: ImageView,
        manager: RequestManager = Glide.with(view),
        imageUrl: String?,
        inBackground: Boolean = false,
        placeholderRes: Int = R.drawable.ic_loading,
    ) {
        // In background mode Glide draws into a custom target whose callbacks set view.background,
        // so the view's src is left as it is.
        if (inBackground) {
            manager.load(imageUrl).placeholder(placeholderRes).error(placeholderRes)
                .into(object : com.bumptech.glide.request.target.CustomViewTarget<ImageView, android.graphics.drawable.Drawable>(view) {
                    override fun onResourceReady(resource: android.graphics.drawable.Drawable, transition: com.bumptech.glide.request.transition.Transition<in android.graphics.drawable.Drawable>?) {
                        view.background = resource
                    }

                    override fun onLoadFailed(errorDrawable: android.graphics.drawable.Drawable?) {
                        view.background = errorDrawable
                    }

                    // When Glide clears the request, as on a new load into the same view, the
                    // background goes back to the placeholder instead of keeping the old image.
                    override fun onResourceCleared(placeholder: android.graphics.drawable.Drawable?) {
                        view.background = placeholder
                    }
                })
        } else {
            manager.load(imageUrl).placeholder(placeholderRes).error(placeholderRes).into(view)
        }
    }

    /**
     * The Java-side defaults form: load(view, imageUrl, placeholderRes, mask). A zero placeholder,
     * or the placeholder's bit in mask (8), means the default placeholder.
     */
    @JvmStatic
    fun load(view: ImageView, imageUrl: String?, placeholderRes: Int, mask: Int) {
        // Kotlin reads this as (mask and 8) != 0. Example: mask 9 gives 9 and 8 = 8, so the
        // default is used; mask 1 with a non-zero placeholderRes keeps that placeholder.
        val placeholder = if (placeholderRes == 0 || mask and 8 != 0) R.drawable.ic_loading else placeholderRes
        load(view, Glide.with(view), imageUrl, false, placeholder)
    }

    /** Loads imageUrl into view with the default placeholder. */
    @JvmStatic
    fun loadImage(view: ImageView, imageUrl: String?) {
        load(view, Glide.with(view), imageUrl, false, R.drawable.ic_loading)
    }

    /** A user's photo, cropped to a circle. premium (expiry time) does not change the image. */
    @JvmStatic
    fun loadProfilePhoto(view: ImageView, photoUrl: String?, premium: Long?) {
        Glide.with(view).load(photoUrl).transform(CircleCrop())
            .placeholder(R.drawable.ic_loading).error(R.drawable.ic_loading).into(view)
    }
}

/**
 * Loads url as a Bitmap through glide and waits for it, or null when it fails. Blocks: call it
 * off the main thread.
 */
fun loadBitmap(glide: RequestManager, url: String): Bitmap? =
    try {
        // submit().get() waits with no time limit, and any failure, including an interrupt, is
        // caught and turned into null.
        glide.asBitmap().load(url).submit().get()
    } catch (e: Exception) {
        null
    }
