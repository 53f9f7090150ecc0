/*
 * Checks each drawable delivered for an image load. A missing or recycled bitmap, a readable
 * bitmap or a drawable that is not a bitmap all return false. A bitmap whose size throws when read
 * starts a fresh load of imageUrl into the holder's image and returns true.
 */
package adapters

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.mivara.helper.extension.loadImage
import com.mivara.ui.custom.SquareImageView

class ImageLoadListener(
    val holder: ImageHolder,
    val imageUrl: String) : A1.f<Drawable>
{
    override fun onLoadFailed(
        e: k1.t_2?, model: Any?,
        target: B1.d<Drawable>, isFirstResource: Boolean): Boolean
    {
        return false
    }

    override fun onResourceReady(resource: Drawable?, model: Any, target: B1.d<Drawable>, dataSource: i1.a_2, isFirstResource: Boolean): Boolean {
        val drawable = resource
        if (drawable is BitmapDrawable) {
            val bitmap: Bitmap? = drawable.getBitmap()
            if (bitmap == null || bitmap.isRecycled())
                return false
            try {
                // These calls only probe the bitmap, and the values they return are discarded.
                bitmap.getWidth()
                bitmap.getHeight()
            }
            catch (ex: Exception) {
                // The bitmap is unusable, so load the image again
                (holder.binding.image as SquareImageView).loadImage(imageUrl, false)
                return true
            }
        }
        return false
    }
}
