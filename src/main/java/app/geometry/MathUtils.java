/*
 * Stateless float and int helpers for touch geometry, wrap-around indexing and scroll progress;
 * maxCornerDistance builds on distance and the private four-way max.
 */
package app.geometry;

public final class MathUtils {
    private MathUtils() {}

    public static final float EPSILON = 0.0001f;

    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    /**
     * Distance from the touch point to the farthest rectangle corner; touch (0,0) in rect 0,0,3,4
     * gives corner distances 0, 3, 5 and 4, so 5.
     */
    public static float maxCornerDistance(float touchX, float touchY, float left, float top, float right, float bottom) {
        float topLeft = distance(touchX, touchY, left, top);
        float topRight = distance(touchX, touchY, right, top);
        float bottomRight = distance(touchX, touchY, right, bottom);
        float bottomLeft = distance(touchX, touchY, left, bottom);

        return max(topLeft, topRight, bottomRight, bottomLeft);
    }

    /**
     * Modulo whose result takes the sign of y: the truncated quotient is stepped down when signs
     * differ and x is not an exact multiple. For x=-7.5, y=5 the quotient -1 becomes -2, giving
     * 2.5.
     */
    public static float floorModFloat(float x, int y) {
        int truncated = (int) (x / y);
        if (Math.signum(x) * y < 0 && y * truncated != x) truncated--;
        return x - (truncated * y);
    }

    /**
     * (x ^ y) < 0 holds exactly when x and y have opposite signs. For x=-7, y=3 the quotient -2
     * becomes -3, giving 2; y=0 throws ArithmeticException.
     */
    public static int floorMod(int x, int y) {
        int truncated = (int) (x / y);
        if ((x ^ y) < 0 && y * truncated != x) truncated--;
        return x - (truncated * y);
    }

    /**
     * True once one more deltaStep would reach or pass finalScrollY; it only detects approaching
     * from below.
     */
    public static boolean isReached(float currentScrollY, float finalScrollY, float deltaStep) {
        return currentScrollY + deltaStep >= finalScrollY;
    }

    /**
     * A weight of 0 yields value1 and 1 yields value2; weights outside that range extrapolate,
     * e.g. (10, 20, 0.25) gives 12.5.
     */
    public static float lerp(float value1, float value2, float lerp) {
        return (1 - lerp) * value1 + lerp * value2;
    }

    /**
     * Comparisons are strict, so on ties a later argument is returned, with the same value.
     */
    private static float max(float x1, float x2, float x3, float x4) {
        if (x1 > x2 && x1 > x3 && x1 > x4) {
            return x1;
        }
        if (x2 > x3 && x2 > x4) {
            return x2;
        }
        return x3 > x4 ? x3 : x4;
    }
}
