/*
 * Vertical LinearLayout that shows a title and content text over a circle and a small close icon
 * it draws itself. Animator listeners set its two scales, animationScale for the icon and
 * revealScale for the circle, and onDraw reads them. On construction it registers a one-shot
 * layout listener that builds and starts the entrance animators. It stores them in showAnimator
 * and hideAnimator, which the hide routine later cancels and replaces.
 */
package app.tooltip

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

class TooltipView(context: Context) : LinearLayout(context) {
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val titleView: TextView
    val contentView: TextView
    private var bgColor = 0
    private var closeColor = 0
    var animationScale = 0f
    var revealScale = 0f
    var showAnimator: ValueAnimator? = null
    var hideAnimator: ValueAnimator? = null
    val anchorLocation = IntArray(2)
    private val density: Float

    init {
        val dm = context.resources.displayMetrics
        density = dm.density
        // LinearLayout skips onDraw by default, so the circle and icon would not appear without
        // this.
        setWillNotDraw(false)
        setOrientation(VERTICAL)
        setGravity(Gravity.CENTER)
        paint.setStrokeCap(Paint.Cap.ROUND)
        val pad = (5 * density).toInt()
        val vpad = (2 * density).toInt()
        titleView = TextView(context)
        titleView.setPadding(pad, vpad, pad, vpad)
        titleView.setGravity(Gravity.CENTER)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
        titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD)
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        contentView = TextView(context)
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        contentView.setPadding(pad, vpad, pad, vpad)
        contentView.setGravity(Gravity.CENTER)
        addView(contentView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Both texts stay invisible until the last step of the entrance animation makes them
        // visible.
        contentView.setVisibility(INVISIBLE)
        titleView.setVisibility(INVISIBLE)
        val layoutListener = TooltipLayoutListener(this, 0)
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun setTextColor(color: Int) {
        contentView.setTextColor(color)
    }

    fun setContentText(text: String?) {
        contentView.setText(text)
    }

    fun setContentSpan(string: Spannable?) {
        contentView.setText(string)
    }

    fun setContentTextSize(sp: Int) {
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp.toFloat())
    }

    fun setBgColor(color: Int) {
        bgColor = color
    }

    fun setCloseColor(color: Int) {
        closeColor = color
    }

    fun setTitle(text: String?) {
        // A null title removes the title view from the layout rather than clearing its text.
        if (text == null) {
            removeView(titleView)
            return
        }
        titleView.text = text
    }

    fun setTitleTextColor(color: Int) {
        titleView.setTextColor(color)
    }

    fun setTitleTextSize(sp: Int) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp.toFloat())
    }

    fun setTitleTypeFace(typeface: Typeface?) {
        titleView.setTypeface(typeface)
    }

    fun setContentTypeFace(typeface: Typeface?) {
        contentView.setTypeface(typeface)
    }

    /**
     * Unlike setBgColor, this also repaints at once; onDraw overwrites the paint colour with
     * bgColor anyway.
     */
    fun setColor(color: Int) {
        paint.setColor(color)
        bgColor = color
        invalidate()
    }

    fun setPerformedAnimation(boolean: Boolean) {}

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The square's side is the larger measured side plus 100 px, so 300 by 120 becomes 400 by
        // 400, leaving room for the circle.
        val diameter = Math.max(getMeasuredWidth(), getMeasuredHeight()) + 100
        setMeasuredDimension(diameter, diameter)
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Records this view's own screen position into anchorLocation on every frame.
        getLocationOnScreen(anchorLocation)
        paint.color = bgColor
        // The icon scales about the top-left corner: at animationScale 1 the disc spans 24 dp and
        // the X runs from 8 to 16 dp, and at 0 nothing shows. The stroke width of 7 is in pixels
        // and not scaled by density.
        canvas.drawOval(0f * density * animationScale, 0f * density * animationScale, 24f * density * animationScale, 24f * density * animationScale, paint)
        paint.color = closeColor
        paint.strokeWidth = 7f
        canvas.drawLine(8f * density * animationScale, 8f * density * animationScale, 16f * density * animationScale, 16f * density * animationScale, paint)
        canvas.drawLine(16f * density * animationScale, 8f * density * animationScale, 8f * density * animationScale, 16f * density * animationScale, paint)
        paint.color = bgColor
        // A ViewGroup draws its children after onDraw, so the texts sit on top of this circle; its
        // radius is half of width minus right padding, times revealScale.
        canvas.drawCircle((getWidth() / 2).toFloat(), (getHeight() / 2).toFloat(), (getWidth() - getPaddingRight()).toFloat() / 2 * revealScale, paint)
    }
}
