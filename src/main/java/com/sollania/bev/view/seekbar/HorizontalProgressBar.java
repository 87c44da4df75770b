/*
 * A custom View that draws a horizontal bar: an outlined frame, a fill proportional to percent,
 * nine tick marks with labels beneath, and the current value with its unit to the right. Callers
 * set startNum first, then call setMaxNum, which builds the nine tick values through setTikeArray,
 * then call setPercent, which invalidates the view to redraw it. onSizeChanged sets barWidth to
 * 80% of the view width. onDraw reads that width along with offsetX, barHeight and tickY on every
 * pass. Both measured dimensions fall back to 400dp unless the spec mode is EXACTLY.
 */
package com.sollania.bev.view.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.jalredor.technology.ev.R;

import app.util.AppUtils;

public class HorizontalProgressBar extends View {
    //边框画笔
    public Paint strokePaint;

    //进度画笔
    public Paint progressPaint;

    //刻度线画笔
    public Paint tickPaint;

    //刻度字体画笔
    public Paint tickTextPaint;

    //当前进度
    public float percent = 0;

    //View宽度
    public int viewWidth;
    /**
     * The default of 320 px applies only until onSizeChanged replaces it with 80% of the view
     * width.
     */
    public float barWidth = 320; //刻度条长度

    //当前最大值
    public float maxNum;

    //当前最小值
    public float startNum;

    /**
     * Holds the label values that drawScale reads at indices 0 to 8; setMaxNum fills them through
     * setTikeArray.
     */
    public float[] scaleValues = null;

    //刻度单位
    public String unit = "m";

    //刻度个数
    public int scaleCount;

    //左侧偏移量
    public int offsetX = 25;

    //右侧间距
    public int gap = 2;

    public Paint valuePaint;

    /**
     * Rebuilt by drawCurrentValue on every draw; it holds the last value text drawn.
     */
    public String displayText;

    public int barHeight = 30;

    /**
     * Copied from barHeight's initial 30 when the object is built, so ticks start at the bar's
     * bottom edge; a later change to barHeight does not move them.
     */
    public float tickY = barHeight;


    public HorizontalProgressBar(Context context) {
        super(context);
        init(context);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public final void init(Context context){
        initPaints();
    }

    public final void initPaints() {
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(getResources().getColor(R.color.blue));
        strokePaint.setDither(true);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(getResources().getColor(com.sollania.mvvm.R.color.red));
        progressPaint.setDither(true);

        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setColor(getResources().getColor(com.sollania.mvvm.R.color.black));
        tickPaint.setStrokeWidth(2);
        tickPaint.setStyle(Paint.Style.FILL);
        tickPaint.setDither(true);

        tickTextPaint = new Paint();
        tickTextPaint.setAntiAlias(true);
        tickTextPaint.setStyle(Paint.Style.FILL);
        tickTextPaint.setTextAlign(Paint.Align.LEFT);
        tickTextPaint.setColor(getResources().getColor(com.sollania.mvvm.R.color.green));
        tickTextPaint.setTextSize(16);

        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setColor(getResources().getColor(com.sollania.mvvm.R.color.purple_500));
        valuePaint.setStrokeWidth(1);
        valuePaint.setStyle(Paint.Style.FILL);
        valuePaint.setDither(true);
    }

    /**
     * Returns the spec size only for EXACTLY; for AT_MOST and UNSPECIFIED it returns 400dp
     * converted by AppUtils.dp2px, regardless of any AT_MOST bound.
     */
    public final int measureSize(int measureSpec){
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        // 非精确尺寸时使用默认大小
        if (mode != MeasureSpec.EXACTLY) {
            size = AppUtils.dp2px(400);
        }
        return size;
    }

    /**
     * Draws the frame, then the fill over it, then the ticks, then the value text. For example,
     * barWidth 320 and percent 0.25 give a fill from x 25 to x 105.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制边框
        canvas.drawRect(offsetX + 0, 0, offsetX + barWidth, barHeight, strokePaint);

        // 计算当前进度对应的宽度
        float progressWidth = barWidth * percent;

        // 绘制进度
        canvas.drawRect(offsetX + 0, 0, offsetX + progressWidth, barHeight, progressPaint);

        // 绘制刻度尺
        drawScale(canvas,percent);

        // 绘制当前值
        drawCurrentValue(canvas,percent);
    }

    //绘制刻度尺函数
    public final void drawScale(Canvas canvas,float percent){
        // Eight intervals give nine ticks (i = 0..8), matching the nine values setMaxNum writes;
        // this local shadows the scaleCount field.
        int scaleCount = 8; // 刻度数量
        // For example, barWidth 320 gives a spacing of 40, so ticks sit at x 25, 65, …, 345.
        float scaleSpacing = barWidth / scaleCount;
        for (int i = 0; i <= scaleCount; i++) {
            // save/restore around translate keeps each tick's offset from carrying into the next
            // iteration.
            canvas.save();
            float x = offsetX + (i * scaleSpacing);
            canvas.translate(x, 0);
            canvas.drawLine(0, tickY, 0, tickY + 10, tickPaint);
            String scaleLabel = String.valueOf(scaleValues[i]);

            Paint.FontMetricsInt fontMetrics = tickTextPaint.getFontMetricsInt();
            // The baseline sits 20 px below tickY plus half the font's top-to-bottom height, so
            // labels hang below the 10 px tick line.
            float baseline = tickY + 20 + ((fontMetrics.bottom - fontMetrics.top) / 2);
            float tickLabelWidth = measureTextWidth(tickTextPaint, scaleLabel);
            // A negative half-width centers the label on the tick, which sits at translated x 0.
            float labelX = 0 - (tickLabelWidth / 2);
            canvas.drawText(scaleLabel, labelX, baseline, tickTextPaint);

            canvas.restore();
        }
    }

    //绘制当前值
    public final void drawCurrentValue(Canvas canvas,float percent){
        // Nothing is drawn when unit is null or empty.
        if (!TextUtils.isEmpty(unit)){
            valuePaint.setTextSize(16);
            // Linear interpolation: startNum 0, maxNum 100 and percent 0.37 give 37, which
            // AppUtils.formatDecimal formats with argument 2 before unit is appended.
            float currentValue = startNum+(maxNum-startNum)*percent;
            displayText = AppUtils.formatDecimal(currentValue,2) + unit;
            float displayTextHeight = valuePaint.descent() - valuePaint.ascent();

            // x starts gap px past the bar's right end; y is barHeight/2 + textHeight/2 − descent,
            // which centers the text box vertically on the bar.
            canvas.drawText(displayText, barWidth + offsetX + gap, barHeight / 2f + displayTextHeight / 2 - valuePaint.descent(), valuePaint);
        }
    }

    public final float measureTextWidth(Paint paint, String text) {
        // Null or empty text measures as 0 without calling Paint.
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        float width = paint.measureText(text);
        return width;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces the size chosen by super with measureSize's result on both axes.
        setMeasuredDimension(measureSize(widthMeasureSpec),measureSize(heightMeasureSpec));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 获取View的宽高
        viewWidth = getWidth();
        // For example, a width of 500 gives barWidth 400, leaving 75 px to the right of the bar
        // after the 25 px offset.
        barWidth = viewWidth*0.8f;
        int viewHeight = getHeight();
    }


    /**
     * Builds nine evenly spaced tick values from startNum to max. For example, startNum 0 and max
     * 80 give 0, 10, …, 70, and index 8 is assigned max directly rather than accumulated. It does
     * not invalidate, so the new labels appear on the next draw.
     */
    public void setMaxNum(float max) {
        this.maxNum = max;
        float[] scaleArray = new float[9];
        scaleArray[0] = this.startNum;
        for (int i=1;i<8;i++){
            scaleArray[i] = scaleArray[i-1]+((max-startNum)/8);
        }
        scaleArray[8] = max;
        setTikeArray(scaleArray);
    }

    /**
     * Takes an integer percentage, so 45 becomes 0.45, then invalidates to redraw; the value is
     * not clamped, so 150 draws a fill 1.5 times barWidth.
     */
    public void setPercent(int percent) {
        this.percent = percent/100f;
        invalidate();
    }

    /**
     * Must be called before setMaxNum, which reads startNum to build the tick values; this call
     * alone neither rebuilds the ticks nor redraws.
     */
    public void setStartNum(float startNum) {
        this.startNum = startNum;
    }

    /**
     * Stores the array as given; a null or empty array is replaced with an empty one.
     */
    public void setTikeArray(float[] scaleArray) {
        scaleValues = scaleArray;
        scaleCount = 5;
        if (scaleArray == null || scaleArray.length == 0) {
            scaleValues = new float[0];
            return;
        }
        int length = scaleArray.length;
    }
}
