/*
 * Checks that the deutan confusion lines built by DeuteranopiaTest's init keep one L to S ratio,
 * within 1%, with L+M equal to Y, and that D65 white gives equal linear RGB channels.
 */
package solrovan.cv;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import solrovan.CIE;

public class CIETest {
    CIE cie31 = new CIE(31);

    @Test
    public void confusionLinePointsShareTheirLtoSRatio() {
        DeuteranopiaTest applet = new DeuteranopiaTest();
        applet.init();
        assertEquals(5, applet.vConfustionLines.size());
        for (int i = 0; i < applet.vConfustionLines.size(); i++) {
            CIE.CIEPoint[] points = ((DeuteranopiaTest.ConfusionColors) applet.vConfustionLines.elementAt(i)).arrayCIEPoint;
            double[] first = cie31.convertCIE31toLMS(points[0]);
            for (int j = 1; j < points.length; j++) {
                double[] lms = cie31.convertCIE31toLMS(points[j]);
                assertEquals("line " + i + " point " + j, first[0] / first[2], lms[0] / lms[2], first[0] / first[2] * 0.01);
                // The middle rows of the LMS matrix add to 0, 0.99996, 0, so L+M is 0.99996 Y.
                assertEquals("L+M is Y", points[j].dy, lms[0] + lms[1], 1e-4);
            }
        }
    }

    @Test
    public void whiteGivesEqualChannels() {
        CIE.CIEPoint d65 = new CIE.CIEPoint();
        d65.dx = 0.3127;
        d65.dy = 0.3290;
        d65.dz = 0.3583;
        double[] rgb = cie31.ConvertCIEtoRGBHonestNoNorm(d65);
        // Row one gives 3.2406*0.3127 - 1.5372*0.329 - 0.4986*0.3583, about 0.329, equal to Y.
        assertEquals(0.329, rgb[0], 1e-3);
        assertEquals(rgb[0], rgb[1], 1e-3);
        assertEquals(rgb[0], rgb[2], 1e-3);
    }
}
