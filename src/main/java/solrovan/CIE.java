package solrovan;

/**
 * Conversions from CIE 1931 colour coordinates to display RGB and to cone responses.
 */
public class CIE {
    /**
     * XYZ to linear RGB for sRGB / Rec. 709 primaries with a D65 white (IEC 61966-2-1).
     */
    static final double dXYZtoRGB[][]={
        { 3.2406,-1.5372,-0.4986},
        {-0.9689, 1.8758, 0.0415},
        { 0.0557,-0.2040, 1.0570}};
    /**
     * XYZ to L, M, S after Smith and Pokorny; L+M gives Y, and the M cone alone lies at the
     * deutan copunctal point x 1.40, y -0.40.
     */
    static final double dXYZtoLMS[][]={
        { 0.15514, 0.54312,-0.03286},
        {-0.15514, 0.45684, 0.03286},
        { 0.0,     0.0,     0.00801}};

    /**
     * A colour's x, y and z coordinates in the CIE 1931 space.
     */
    public static class CIEPoint {
        /**
         * Both conversions read dx, dy, dz as X, Y, Z, so a chromaticity triple summing to 1
         * yields a colour scaled to luminance Y = dy.
         */
        public double dx,dy,dz;
    }
    /**
     * The standard observer by its year; the conversions here are those of the 1931 2-degree
     * observer.
     */
    public CIE(int iObserverYear){
    }
    /**
     * Takes the point's coordinates as X, Y, Z and returns linear R, G, B, neither clipped nor
     * scaled to a maximum of 1.
     */
    public double[] ConvertCIEtoRGBHonestNoNorm(CIEPoint point){
        double XYZ[]={point.dx,point.dy,point.dz};
        // A 3x3 matrix times a 3x1 column gives three values, here R, G, B in that order.
        return byMath.MatrixMult(dXYZtoRGB,3,3,XYZ,3,1);
    }
    /**
     * Returns the cone responses L, M, S of the point's coordinates taken as X, Y, Z.
     */
    public double[] convertCIE31toLMS(CIEPoint point){
        double XYZ[]={point.dx,point.dy,point.dz};
        // The L and M rows sum to 0, 0.99996, 0, so L+M reproduces Y to within 1e-4.
        return byMath.MatrixMult(dXYZtoLMS,3,3,XYZ,3,1);
    }
}
