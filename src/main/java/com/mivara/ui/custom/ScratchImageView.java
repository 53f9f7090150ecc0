/*
 * Image view covered by a foil layer held in an offscreen bitmap, which the user wears away by
 * dragging. onSizeChanged creates that bitmap and its canvas and paints the foil, so it must run
 * before onDraw or flushPath. Touch moves extend scratchPath, and flushPath burns it into the
 * bitmap with a CLEAR-mode paint, making those pixels transparent. onDraw clips to an inset
 * rounded rectangle, draws the image, and then draws the bitmap over it, so the image shows only
 * where foil was cleared.
 */
package com.mivara.ui.custom;

import androidx.core.content.ContextCompat;

import bindings.RevealListener;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.mivara.R;

public class ScratchImageView extends androidx.appcompat.widget.AppCompatImageView {
    public final Path brushPath = new Path();
    public final Paint erasePaint = new Paint();
    public final Paint foilPaint;
    /**
     * Null until onSizeChanged runs.
     */
    public Canvas scratchCanvas;
    public Bitmap scratchBitmap;
    public final Path scratchPath;
    public final Paint bitmapPaint;
    public final BitmapDrawable patternDrawable;
    /**
     * Last accepted touch point; the next path segment starts here.
     */
    public float lastX;
    public float lastY;

    public ScratchImageView(Context context) {
        super(context);

        // Setup brush/pencil style
        erasePaint.setAntiAlias(true);
        erasePaint.setDither(true);
        erasePaint.setColor(0xFFFF0000);
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeJoin(Paint.Join.BEVEL);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        // Gives a stroke 72 pixels wide, because setStrokeWidth multiplies by 12.
        setStrokeWidth(6);

        foilPaint = new Paint();
        foilPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_primary_dark));
        scratchPath = new Path();
        bitmapPaint = new Paint(Paint.DITHER_FLAG);

        // A 1x1 ARGB bitmap, tiled in both directions, serves as the repeating pattern drawn over
        // the foil.
        Rect bounds = new Rect(0, 0, 1, 1);
        Bitmap frontBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        patternDrawable = new BitmapDrawable(this.getResources(), frontBitmap);
        patternDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        // CLEAR mode sets every pixel under the stroke to transparent whatever the paint color,
        // which is what removes the foil.
        getErasePaint().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public Paint getErasePaint() {
        return erasePaint;
    }

    /**
     * Ends the segment at the last point, commits it to the bitmap, then restarts the path at that
     * point so the next segment joins without a gap; scratchCanvas must already exist.
     */
    public final void flushPath() {
        scratchPath.lineTo(lastX, lastY);
        scratchCanvas.drawPath(scratchPath, erasePaint);

        brushPath.reset();
        scratchPath.reset();
        scratchPath.moveTo(lastX, lastY);
    }

    public void setRevealListener(RevealListener mRevealListener) {
    }


    public void setStrokeWidth(int width) {
        erasePaint.setStrokeWidth(width * 12.0f);
    }

    /**
     * Returns the erase paint's color, which never appears on screen under CLEAR mode.
     */
    public int getColor() {
        return erasePaint.getColor();
    }

    /**
     * Returns {left, top, right, bottom} of the image area inside the padding for CENTER,
     * FIT_START and FIT_END; any other scale type returns the whole padded area. Example: a
     * 200x100 view with no padding and an 80x40 drawable under CENTER gives {60, 30, 140, 70}.
     */
    public int[] getImageBounds() {
        final int pleft = this.getPaddingLeft();
        final int ptop = this.getPaddingTop();
        final int pright = this.getPaddingRight();
        final int pbottom = this.getPaddingBottom();

        final int pwidth = this.getWidth() - pleft - pright;
        final int pheight = this.getHeight() - pbottom - ptop;

        final int center_x = pwidth / 2;
        final int center_y = pheight / 2;

        // An image must be set; a null drawable throws on getBounds.
        final Drawable drawable = this.getDrawable();
        final Rect bounds = drawable.getBounds();
        int dwidth = drawable.getIntrinsicWidth();
        int dheight = drawable.getIntrinsicHeight();

        // Falls back to the drawable's bounds when it reports no intrinsic size.
        if (dwidth <= 0) {
            dwidth = bounds.right - bounds.left;
        }
        if (dheight <= 0) {
            dheight = bounds.bottom - bounds.top;
        }

        // Clamps the drawable to the padded area so the result never extends past it.
        if (dheight > pheight)
            dheight = pheight;

        if (dwidth > pwidth)
            dwidth = pwidth;

        int left = pleft, top = ptop;
        int width = pwidth, height = pheight;
        final ScaleType scaleType = this.getScaleType();
        switch (scaleType) {
            case CENTER:
                left = center_x - dwidth / 2;
                top = center_y - dheight / 2;
                width = dwidth;
                height = dheight;
                break;
            // Left stays at the padding; only the vertical position is centered.
            case FIT_START:
                top = center_y - dheight / 2;
                width = dwidth;
                height = dheight;
                break;
            case FIT_END:
                // Right-aligns the image against the inner right edge.
                left = this.getWidth() - pright - dwidth;
                top = center_y - dheight / 2;
                width = dwidth;
                height = dheight;
                break;
            default:
                break;
        }
        return new int[]{left, top,
                left + width, top + height
        };
    }

    /**
     * Clipping comes first so the image, the foil bitmap and the pending stroke all share the same
     * rounded corners.
     */
    @Override
    public final void onDraw(@NonNull Canvas canvas) {

        float radius =
                getResources().getDimension(R.dimen.corner_radius); // Desired radius
        Path roundedPath = new Path();

        int margin =
                (int) getResources().getDimension(R.dimen.margin); // Adds some margin

        RectF roundedRect = new RectF(
                margin, // Left
                margin, // Top
                getWidth() - margin,  // Right
                getHeight() - margin // Bottom
        );

        roundedPath.addRoundRect(roundedRect, radius, radius, Path.Direction.CW);
        canvas.clipPath(roundedPath);

        super.onDraw(canvas);
        // Requires onSizeChanged to have created the bitmap.
        canvas.drawBitmap(scratchBitmap, 0, 0, bitmapPaint);
        // Draws whatever stroke is left since the last flush, usually just a starting point.
        canvas.drawPath(scratchPath, erasePaint);
    }


    @Override
    public final void onSizeChanged(int width, int height, int oldW, int oldH) {
        super.onSizeChanged(width, height, oldW, oldH);
        // Each size change replaces the bitmap, so earlier scratching is lost and the foil is
        // fully restored; createBitmap throws on zero width or height.
        scratchBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        scratchCanvas = new Canvas(scratchBitmap);

        float radius = getResources().getDimension(R.dimen.corner_radius); // Desired radius
        int margin = (int) getResources().getDimension(R.dimen.margin);       // Adds some margin

        Path roundedPath = new Path();
        RectF roundedRect = new RectF(
                margin,                 // Left
                margin,               // Top
                getWidth() - margin,  // Right
                getHeight() - margin // Bottom
        );

        roundedPath.addRoundRect(roundedRect, radius, radius, Path.Direction.CW);
        // Clipping limits the foil to the inset rounded area; the margin outside stays
        // transparent.
        scratchCanvas.clipPath(roundedPath);
        // Diagonal gradient between two fixed colors, from the top-left to the bottom-right
        // corner.
        foilPaint.setShader(
                new LinearGradient(
                        0, 0,
                        getWidth(),
                        getHeight(),
                        Color.parseColor("#F8DF7C"),
                        Color.parseColor("#C6982E"),
                        Shader.TileMode.CLAMP
                ));

        scratchCanvas.drawRect(roundedRect, foilPaint);
        patternDrawable.draw(scratchCanvas);
    }

    @Override
    public final boolean onTouchEvent(@NonNull MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scratchPath.reset();
                // A new gesture starts a fresh path at the touch point.
                scratchPath.moveTo(x, y);
                lastX = x;
                lastY = y;
                invalidate();

                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(x - lastX);
                float dy = Math.abs(y - lastY);

                // Moves under 4 pixels on both axes are ignored. Example: from (10, 10), a move to
                // (12, 13) is skipped, but a move to (15, 11) has dx 5 and is drawn. The quad
                // curve runs to the midpoint, and flushPath then adds a line to the new point.
                if (dx >= 4 || dy >= 4) {
                    scratchPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                    lastX = x;
                    lastY = y;
                    flushPath();
                }

                brushPath.reset();
                // Rebuilt on every move, around the last accepted point.
                brushPath.addCircle(lastX, lastY, 30, Path.Direction.CW);
                invalidate();
                break;

            case MotionEvent.ACTION_UP:
                // Commits the remaining segment on release; an up event does not move lastX and
                // lastY.
                flushPath();
                invalidate();
                break;
        }

        // Returns true for every event, so the view keeps the whole gesture from the first down
        // onward.
        return true;
    }
}
