/*
 * Checks how the field wraps words into rows and how far it scrolls, 25 pixels a step.
 */
package Loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** The text field of the help and controls screens: its rows and its scrolling. */
public class ScrollableTextFieldExtTest {

    @Test
    public void textWrapsToTheWidthAndScrollsWithinItsRows() throws Exception {
        Phone.start();
        ScrollableTextFieldExt field = new ScrollableTextFieldExt();
        // Rows as wide as "wide wide" hold two words; the long word takes its own row.
        int width = field.textFont.stringWidth("wide wide");
        String[] rows = ScrollableTextFieldExt.getTextRows("wide wide wide wide extraordinarily", field.textFont, width);
        assertEquals("wide wide", rows[0]);
        assertEquals("wide wide", rows[1]);
        assertEquals("extraordinarily", rows[2]);

        // hidden is how far the text can scroll: its height less the inner height.
        field.setWidthHeight(width + 8, 60);
        field.setText("one two three four five six seven eight nine ten eleven twelve");
        int hidden = field.textHeight - field.innerHeight;
        assertTrue(hidden > 25);
        // Up at the top stays at 0.
        field.scrollUp();
        assertEquals(0, field.currentY);
        field.scrollDown();
        assertEquals(25, field.currentY);
        // Downs stop at hidden, not past it.
        for (int i = 0; i < 10; i++) {
            field.scrollDown();
        }
        assertEquals(hidden, field.currentY);
        field.scrollUp();
        assertEquals(hidden - 25, field.currentY);

        // A single space leaves nothing to scroll.
        field.setText(" ");
        field.scrollDown();
        assertEquals(0, field.currentY);
        // A "!" starts a new row even at width 1000.
        rows = ScrollableTextFieldExt.getTextRows("one !two c", field.textFont, 1000);
        assertEquals(Arrays.asList("one", "two c"), Arrays.asList(rows));
    }
}
