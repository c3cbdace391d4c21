/*
 * Static numeric helpers on double arrays: finding the largest element and scaling by it, a
 * matrix-vector product, and Lagrange interpolation. LagrangeInterpolate picks a short run of
 * consecutive sample points around x. It copies them and hands them to LagrangeInterpolateSub,
 * which evaluates the polynomial through those points. Some invalid input is printed to standard
 * output and answered with 0 instead of an exception.
 */
package solrovan;

public class byMath {
    /**
     * Divides in place by the largest element, so a positive maximum becomes 1. An empty array is
     * left unchanged after ArrayMax's message.
     */
    public static void ArrayNormalize(double a[]){
        double maxValue=ArrayMax(a);
        for(int i=0;i<a.length;i++) a[i]=a[i]/maxValue;
}
    public static double ArrayMax(double a[]){
        // Empty input prints a note and yields 0. Otherwise, starting from a[0] keeps all-negative
        // arrays correct.
        double maxValue=0.0;
        if(a.length<1) {
            System.out.println("Empty Array found in function hzArrayMax()");
            return maxValue;
        }
        maxValue=a[0];
        for(int i=0;i<a.length;i++) maxValue=Math.max(maxValue,a[i]);
        return maxValue;
    }
    /**
     * The result length comes from rows, but the loops follow M's own shape. So M may have at most
     * rows rows, and V needs at least as many entries as the longest row.
     */
    public static double[] MatrixMult(double M[][],int rows,int columns,double V[],int size,int d){
        double Result[]=new double[rows];
        for(int i=0;i<M.length;i++)
            for(int j=0;j<M[i].length;j++)
                Result[i]+=M[i][j]*V[j];
        return Result;
    }
    public static double LagrangeInterpolate(double x,double X[],double Y[],int MaxOrder){
        if(X.length!=Y.length) {
            System.out.println("Two arrays in Lagrange interpolation do not have the same size");
            return 0;
        }
        int size=X.length;
        // The window holds MaxOrder+1 points, one more than the polynomial degree, capped at the
        // number of samples.
        int interpOrder=Math.min(MaxOrder+1,size);
        //Determine the index,mIndexStart, of the starting point to be used to derive the interpolation function
        int mIndexStart=0;
        int mIndexEnd=mIndexStart+interpOrder-1;
        int flag=0;//flag indicates the direction of the x array, increase(+1) or decrease(-1)
        double mDistance;
        if(X[size-1]>X[0]) flag=1;
        else if(X[size-1]<X[0]) flag=-1;
        else  return 0;
        // Slides the window forward until its last point reaches x in the array's direction, or
        // the array ends.
        while(X[mIndexEnd]*flag<x*flag && mIndexEnd<size-1) {
            mIndexEnd++;
            mIndexStart++;
        }
        // Then keeps sliding while x becomes no less centred, measured as the gap to the end minus
        // the gap to the start. For example, with X = 0..4, two points and x = 2.5, the first loop
        // stops at [2,3] with measure 0. The window [3,4] gives 2, so [2,3] is kept.
        mDistance=Math.abs((X[mIndexEnd]-x)-(x-X[mIndexStart]));
        while(mIndexEnd<size-1){
            double mDistance2=Math.abs((X[mIndexEnd+1]-x)-(x-X[mIndexStart+1]));
            if(mDistance2>mDistance) break;
            mDistance=mDistance2;
            mIndexEnd++;
            mIndexStart++;
        }
        double XN[]=new double[interpOrder];
        double YN[]=new double[interpOrder];
        for(int i=0;i<interpOrder;i++) {
            XN[i]=X[i+mIndexStart];
            YN[i]=Y[i+mIndexStart];
        }
        return LagrangeInterpolateSub(x,XN,YN,interpOrder);
    }
    /**
     * Sums each Y[i] times the basis product that is 1 at X[i] and 0 at every other X[j]. The X
     * values must be distinct, and only the first size entries are used.
     */
    public static double LagrangeInterpolateSub(double x,double X[],double Y[],int size){
        double value=0.0;
        for(int i=0;i<size;i++){
            double fi=1;
            for(int j=0;j<size;j++){
                if(j!=i) fi=fi*(x-X[j])/(X[i]-X[j]);
            }
            value+=Y[i]*fi;
        }
        return value;
    }
}
