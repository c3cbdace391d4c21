/*
 * Runs the program through main, finds its applet in the shown Frame, and drives it by dispatching
 * button actions on the event thread, reading results from text fields and screen pixels. The
 * applet and Robot are shared by all tests, so each test presses btFinish twice, to begin and to
 * end a round.
 */
package solrovan.cv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Robot;
import java.awt.TextField;
import java.awt.event.ActionEvent;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Starts the program through main, as a user does, and presses its buttons.
 */
public class DeuteranopiaTestTest {
    static DeuteranopiaTest applet;
    static Robot robot;

    @BeforeClass
    public static void startProgram() throws Exception {
        DeuteranopiaTest.main(new String[0]);
        // The applet is taken from a showing Frame whose first child is a DeuteranopiaTest.
        for (Frame frame : Frame.getFrames())
            if (frame.isShowing() && frame.getComponent(0) instanceof DeuteranopiaTest)
                applet = (DeuteranopiaTest) frame.getComponent(0);
        assertNotNull("main shows the applet in a Frame", applet);
        robot = new Robot();
        robot.waitForIdle();
        // waitForIdle only drains the event queue; the pause gives the window time to paint before
        // pixels are read.
        robot.delay(500);
    }

    static Component named(String name) {
        // Only the applet's direct children are searched; an unknown name fails the test.
        for (Component c : ((Container) applet).getComponents())
            if (name.equals(c.getName()))
                return c;
        throw new AssertionError(name);
    }

    static void press(String name) throws Exception {
        Button button = (Button) named(name);
        EventQueue.invokeAndWait(() ->
            button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, button.getLabel())));
        robot.waitForIdle();
    }

    static String text(String name) {
        return ((TextField) named(name)).getText();
    }

    static Color colourOf(String name) {
        Component c = named(name);
        Point p = c.getLocationOnScreen();
        // Samples the pixel at the component's centre, so the component must be visible and
        // unobscured on screen.
        return robot.getPixelColor(p.x + c.getWidth() / 2, p.y + c.getHeight() / 2);
    }

    @Test
    public void startDrawsChoicesAndATestPatchOfOneOfThem() throws Exception {
        press("btFinish");
        assertEquals("Finish", ((Button) named("btFinish")).getLabel());
        Color test = colourOf("pnTest");
        Color[] choices = new Color[3];
        for (int i = 0; i < 3; i++) {
            choices[i] = colourOf("pnChoice" + (i + 1));
            assertNotEquals(Color.black, choices[i]);
        }
        assertNotEquals(Color.black, test);
        float[] t = test.getRGBColorComponents(null);
        float[] c = choices[applet.iTestPointIndex].getRGBColorComponents(null);
        // The test patch must match the chosen colour up to one factor k, the ratio of their
        // largest channels: test (100,50,25) against choice (200,100,50) gives k 0.5, then each
        // channel must agree within 3/255.
        float k = Math.max(t[0], Math.max(t[1], t[2])) / Math.max(c[0], Math.max(c[1], c[2]));
        for (int j = 0; j < 3; j++)
            assertEquals("channel " + j, t[j], c[j] * k, 3 / 255f);
        press("btFinish");
    }

    @Test
    public void finishScoresTheAnswers() throws Exception {
        press("btFinish");
        press("btChoice" + (applet.iTestPointIndex + 1));
        // Presses a different choice: for index 2 the first press is btChoice3 and this one
        // btChoice1, so one answer of two is right.
        press("btChoice" + ((applet.iTestPointIndex + 1) % 3 + 1));
        press("btFinish");
        assertEquals("1", text("tfCorrect"));
        assertEquals("2", text("tfTotal"));
        assertEquals("50", text("tfCorrectPercentage"));
        assertEquals("Start", ((Button) named("btFinish")).getLabel());
    }

    @Test
    public void finishWithNoAnswerShowsZeros() throws Exception {
        press("btFinish");
        press("btFinish");
        assertEquals("0", text("tfCorrect"));
        assertEquals("0", text("tfTotal"));
        assertEquals("0", text("tfCorrectPercentage"));
    }
}
