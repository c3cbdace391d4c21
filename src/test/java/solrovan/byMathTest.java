/*
 * Checks byMath's Lagrange interpolation, array scaling and matrix-vector product against values
 * worked by hand.
 */
package solrovan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class byMathTest {
    static double quadratic(double x) {
        return x * x - 3 * x + 2;
    }

    @Test
    public void lagrangeReproducesAQuadratic() {
        double[] X = {0, 1, 2, 3, 4, 5};
        double[] Y = new double[X.length];
        double[] XD = new double[X.length];
        double[] YD = new double[X.length];
        for (int i = 0; i < X.length; i++) {
            Y[i] = quadratic(X[i]);
            // XD reverses the abscissae, so descending tables are tested too.
            XD[i] = X[X.length - 1 - i];
            YD[i] = quadratic(XD[i]);
        }
        for (double x = 0.25; x < 5; x += 1.1) {
            assertEquals("increasing at " + x, quadratic(x), byMath.LagrangeInterpolate(x, X, Y, 2), 1e-9);
            assertEquals("decreasing at " + x, quadratic(x), byMath.LagrangeInterpolate(x, XD, YD, 2), 1e-9);
        }
        // With two ordinates against six abscissae the result is expected to be 0.
        assertEquals(0, byMath.LagrangeInterpolate(1, X, new double[] {1, 2}, 2), 0);
    }

    @Test
    public void arrayMaxAndNormalize() {
        double[] a = {2, -8, 4, 1};
        byMath.ArrayNormalize(a);
        // Division is by the largest value 4, not by the largest magnitude 8, so -8 becomes -2.
        assertArrayEquals(new double[] {0.5, -2, 1, 0.25}, a, 1e-12);
        assertEquals(0, byMath.ArrayMax(new double[0]), 0);
    }

    @Test
    public void matrixTimesVector() {
        double[][] M = {{1, 2, 3}, {0, -1, 4}};
        // Rows give 1+4+9 = 14 and 0-2+12 = 10.
        assertArrayEquals(new double[] {14, 10}, byMath.MatrixMult(M, 2, 3, new double[] {1, 2, 3}, 3, 1), 1e-12);
    }
}
