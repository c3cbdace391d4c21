/*
 * Tests XYChart by drawing onto an in-memory 400x300 image and checking pixel colors at device
 * points mapped from data coordinates. It also round-trips values through the inverse mappings,
 * expects a zero-width area to be rejected, and expects tick layout to finish on tiny ranges.
 */
package solrovan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class XYChartTest {
    @Test
    public void drawsAxesWhereItMapsThem() {
        BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        // The inside pixel is expected white and the axis pixels black, so these colors set what
        // the assertions compare against.
        g.setBackground(Color.white);
        g.setColor(Color.black);
        XYChart chart = new XYChart();
        assertTrue(chart.Create(g, new Rectangle(0, 0, 400, 300), 0, 0, 0, 0,
                "Title", "x", "y", 0, 10, 0, 100, 0, 0, ""));
        Point onXAxis = chart.GetDevicePoint(5.5, 0);
        Point onYAxis = chart.GetDevicePoint(0, 55);
        Point inside = chart.GetDevicePoint(5.5, 55);
        assertEquals(Color.black.getRGB(), image.getRGB(onXAxis.x, onXAxis.y));
        assertEquals(Color.black.getRGB(), image.getRGB(onYAxis.x, onYAxis.y));
        assertEquals(Color.white.getRGB(), image.getRGB(inside.x, inside.y));
        // Pixel rounding may shift the round-tripped value by up to the tolerance, 10/200 = 0.05
        // data units.
        assertEquals(7.3, chart.GetX(chart.GetDevicePoint(7.3, 42).x), 10 / 200.0);
        assertEquals(42, chart.GetY(chart.GetDevicePoint(7.3, 42).y), 100 / 150.0);
        // A zero-width rectangle must make Create return false.
        assertFalse(chart.Create(g, new Rectangle(0, 0, 0, 300), 0, 0, 0, 0,
                "Title", "x", "y", 0, 10, 0, 100, 0, 0, ""));
    }

    /**
     * The timeout turns tick generation that never ends on a 0.0001 span into a failure.
     */
    @Test(timeout = 10000)
    public void finishesTicksOnTinyRanges() {
        BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        XYChart chart = new XYChart();
        assertTrue(chart.Create(image.createGraphics(), new Rectangle(0, 0, 400, 300), 0, 0, 0, 0,
                "Title", "x", "y", 0, 0.0001, 0, 0.0001, 0, 0, ""));
    }
}
