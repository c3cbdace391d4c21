/*
 * Draws a titled two-axis chart onto an AWT Graphics inside a device rectangle, and keeps the
 * mapping between data and pixel coordinates. Create must run first: it clears the area, lays out
 * the title, axis labels, ticks and numbers, and sets the origin, minima and scales. Line,
 * GetDevicePoint, GetX and GetY all read those values afterwards. Text sizes follow the
 * rectangle's size. Loop variables and tick strings live in fields and are overwritten on each
 * Create.
 */
package solrovan;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

public class XYChart {
    Graphics graph;
    /**
     * Pixel position of data point (dXmin, dYmin), the lower-left corner of the plot area; set by
     * Create.
     */
    Point ptOrigin= new Point();
    double dx,dy;
    int ix,iy;
    double dXmin,dYmin;
    /**
     * Pixels per data unit on each axis; the y value is subtracted when mapping because device y
     * grows downward.
     */
    double dXScale,dYScale;
    String Str;
    Point Pt;

    public boolean Create(Graphics g, Rectangle deviceRectangle,
                          double TitleDisplayRatio,
                          double AxisLabelDisplayRatio,
                          double AxisNumberDisplayRatio,
                          double Margin,
                          String strTitle,
                          String strHorizontalLabel,String strVerticalLabel,
                          double x0,double x1,double y0,double y1,
                          double dXInterval,double dYInterval,
                          String strExplanation) {
        // A zero-size area would make every font size and scale zero, so nothing is drawn and
        // false is returned.
        if (deviceRectangle.height == 0 || deviceRectangle.width == 0) {
            return false;
        }
        this.graph = g;
        graph.clearRect(deviceRectangle.x, deviceRectangle.y,
                        deviceRectangle.width, deviceRectangle.height);
        dXmin=x0;dYmin=y0;
        // A zero ratio or margin means the default: each text band takes a fifth of the area and
        // the margin a tenth.
        if (TitleDisplayRatio==0) TitleDisplayRatio=(double)0.2;
        if (AxisLabelDisplayRatio==0) AxisLabelDisplayRatio=(double)0.2;
        if (AxisNumberDisplayRatio==0) AxisNumberDisplayRatio=(double)0.2;
        if (Margin==0) Margin=(double)0.1;
        // Automatic interval: one tenth of the range, rounded to 1, 2, 5 or 10 times its power of
        // ten. For example, a range of 0 to 37 gives 3.7 with power 1, and since 3.7 lies between
        // 3.5 and 7.5 the interval is 5.
        if (dXInterval==0) {
            double x=(x1-x0)/10;
            double nx= Math.pow(10,Math.floor(Math.log(x)/Math.log(10)));
            if (x<nx*1.5) dXInterval=nx;
            else if (x<nx*3.5) dXInterval=nx*2;
            else if (x<nx*7.5) dXInterval=nx*5;
            else dXInterval=nx*10;
        }
        // Same choice for y. For example, 0 to 0.8 gives 0.08 with power 0.01, and 0.08 is not
        // below 0.075, so the interval is 0.1.
        if (dYInterval==0) {
            final double y=(y1-y0)/10;
            final double ny= Math.pow(10,Math.floor(Math.log(y)/Math.log(10)));
            if (y<ny*1.5) dYInterval=ny;
            else if (y<ny*3.5) dYInterval=ny*2;
            else if (y<ny*7.5) dYInterval=ny*5;
            else dYInterval=ny*10;
        }
        Font f = new Font("Dialog", Font.PLAIN, 100);
        FontMetrics fm = graph.getFontMetrics(f);
        // Average letter width per point of font size, measured at 100 points over all 52 letters.
        // Dividing the space allotted to text by it turns that space into a font size.
        float FontWidthUnit = (float) fm.stringWidth(
                "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz") /
                (float) (f.getSize() * 52);

        // The title baseline sits at three quarters of the top band's height, centred
        // horizontally.
        f = new Font("Dialog", Font.BOLD, (int) (deviceRectangle.height * TitleDisplayRatio / 5 / FontWidthUnit));
        graph.setFont(f);
        fm = graph.getFontMetrics(f);
        graph.drawString(strTitle, deviceRectangle.x + deviceRectangle.width / 2 - fm.stringWidth(strTitle) / 2,
                         deviceRectangle.y +(int)(deviceRectangle.height * TitleDisplayRatio * (double) 0.75));
        f = new Font("Dialog", Font.BOLD, (int) (deviceRectangle.height * AxisLabelDisplayRatio / 6 / FontWidthUnit));
        graph.setFont(f);
        fm = graph.getFontMetrics(f);
        // The baseline is a quarter of the bottom band above the lower edge, below the tick
        // numbers.
        graph.drawString(strHorizontalLabel,
                         deviceRectangle.x + deviceRectangle.width / 2 - fm.stringWidth(strHorizontalLabel) / 2,
                         (int)(deviceRectangle.y + deviceRectangle.height *(1-AxisLabelDisplayRatio/4)));

        f = new Font("Dialog", Font.BOLD, (int) (deviceRectangle.width * AxisNumberDisplayRatio / 10 / FontWidthUnit));
        graph.setFont(f);
        fm = graph.getFontMetrics(f);
        // Centred across the left band's width at mid height.
        graph.drawString(strVerticalLabel,
                         deviceRectangle.x + (int)(deviceRectangle.width * AxisNumberDisplayRatio) / 2 -
                         fm.stringWidth(strVerticalLabel) /2,
                         deviceRectangle.y + deviceRectangle.height / 2
                        );



        // The origin is the inner corner of the left and bottom bands. The scales fit the range
        // into what is left after the left band and right margin, and after the title and bottom
        // bands. For example, height 500 with both ratios at 0.2 puts the origin 400 pixels down
        // and gives y1-y0 300 pixels, so y1 lands at 100, the title band's lower edge.
        ptOrigin.x=deviceRectangle.x + (int)(deviceRectangle.width * AxisNumberDisplayRatio);
        ptOrigin.y=(int)(deviceRectangle.y +  deviceRectangle.height * (1- AxisLabelDisplayRatio));
        dXScale=  (double)deviceRectangle.width *((double)1-AxisNumberDisplayRatio-Margin)/ (x1-x0);
        dYScale=  (double)deviceRectangle.height*((double)1-TitleDisplayRatio-AxisLabelDisplayRatio)/
                          (y1-y0);
        Line(x0,y0,x1,y0);
        f = new Font("Dialog", Font.PLAIN, (int)(deviceRectangle.height * AxisLabelDisplayRatio / 12 / FontWidthUnit));
        graph.setFont(f);
        fm = graph.getFontMetrics(f);
        // Tick values are rounded to four decimals each pass so repeated adding of the interval
        // does not print long fractions; the rounding is also carried into the next step, so it
        // is skipped for an interval below 0.0001, which it would cancel.
        for (dx=x0;dx<=x1;){
            if (dXInterval>=0.0001) dx=(double)Math.round(dx*10000)/10000;
            // Ticks hang below the axis by a thirtieth of the y range. Each number is centred
            // under its tick and shifted down by the font ascent so its top meets the tick end.
            Line(dx,y0,dx,y0-(y1-y0)/30);
            Str=Double.toString(dx);
            Pt=GetDevicePoint(dx,y0-(y1-y0)/30);
            graph.drawString(Str,Pt.x-fm.stringWidth(Str)/2,Pt.y+fm.getMaxAscent());

            dx+=dXInterval;
        }
        // x-axis number metrics are also used for vertical placement below
        FontMetrics fmXAxis = fm;
        Line(x0,y0,x0,y1);
        f = new Font("Dialog", Font.PLAIN, (int)(deviceRectangle.width  * AxisNumberDisplayRatio / 20 / FontWidthUnit));
        graph.setFont(f);
        fm = graph.getFontMetrics(f);
        for (dy=y0;dy<=y1;){
            if (dYInterval>=0.0001) dy=(double)Math.round(dy*10000)/10000;
            // Ticks reach left by a thirtieth of the x range, and each number is right-aligned to
            // the tick end.
            Line(x0,dy,x0-(x1-x0)/30,dy);
            Str=Double.toString(dy);
            Pt = GetDevicePoint(x0 - (x1 - x0) / 30, dy);
            graph.drawString(Str,Pt.x-fm.stringWidth(Str),Pt.y+fmXAxis.getMaxAscent()/2);
            dy+=dYInterval;
        }
        // Same size as the y-number font, so fm still measures this text. The note is
        // right-aligned in the bottom-right corner and raised by one x-number line height.
        f = new Font("Dialog", Font.PLAIN, (int)(deviceRectangle.width  * AxisNumberDisplayRatio / 20 / FontWidthUnit));
        graph.setFont(f);
        graph.drawString(strExplanation,
                deviceRectangle.x +deviceRectangle.width-fm.stringWidth(strExplanation),
                deviceRectangle.y +deviceRectangle.height - fmXAxis.getMaxAscent()-fmXAxis.getMaxDescent()
        );
        return true;
    }
    /**
     * Maps both ends through the same transform as GetDevicePoint, so callers draw in data
     * coordinates. It needs Create to have set graph, origin and scales, and always returns true.
     */
    public boolean Line(double x0,double y0,double x1,double y1) {
        Point pt0= new Point((int)(ptOrigin.x+(x0-dXmin)*dXScale),
                                            (int)(ptOrigin.y-(y0-dYmin)*dYScale));
        Point pt1 = new Point((int) (ptOrigin.x + ( x1-dXmin) * dXScale),
                                            (int)(ptOrigin.y-(y1-dYmin)*dYScale));
        graph.drawLine(pt0.x,pt0.y,pt1.x,pt1.y);
        return true;
    }
    /**
     * Data to pixel: offset from the minima, scale, flip y; the int cast truncates toward zero.
     */
    public Point GetDevicePoint(double x,double y){
        return new Point((int)(ptOrigin.x+(x-dXmin)*dXScale),
                            (int)(ptOrigin.y-(y-dYmin)*dYScale));
    }
    /**
     * Inverse of GetDevicePoint up to its truncation: gives the data x at a pixel column.
     */
    public double GetX(int x){
        return (double)(x-ptOrigin.x)/dXScale+dXmin;
    }
    /**
     * The subtraction order flips y back, so pixels higher up give larger values.
     */
    public double GetY(int y){
        return (double)(ptOrigin.y-y)/dYScale+dYmin;
    }
}
