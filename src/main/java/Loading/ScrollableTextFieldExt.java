/*
 * Word-wraps text into rows and paints a vertically scrolled window of them, with a scrollbar
 * sized to the visible share of the text. setWidthHeight must come before setText, because
 * wrapping uses innerWidth and the bar size uses innerHeight; setXYCordinate sets where paint
 * draws. setText rebuilds the rows, the total textHeight and the bar height, and resets the scroll
 * position. scrollUp and scrollDown move currentY by one step and reposition the bar, and paint
 * draws every row offset by -currentY before restoring the caller's translation.
 */
package Loading;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class ScrollableTextFieldExt {

     static final String VOID_STRING = "";
     static final char SPACE_CHAR = ' ';

     /**
      * Pixels moved by each scrollUp or scrollDown call.
      */
     static final int SCROLL_STEP = 25;

    // scrollbars
    public int scrollbarWidth = 4;
    /**
     * Bar length in pixels, set by setText.
     */
    public int scrollbarHeight = 0;
    /**
     * Bar offset from the inner top, recomputed on every scroll.
     */
    int scrollbarTop = 0;
    public int scrollbarColor = 0xff;

    // borders
    public int borderWidth = 1;
    public int borderColor = 0;

    // inner settings
    public int bgColor = 0xffffff;
    public Font textFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    public int textColor = 0x000000;
    int padding = 1;
    int interline = 2;

    int width = 0;
    int height = 0;
    int innerWidth = 0;
    int innerHeight = 0;

    /**
     * Scroll offset in pixels, subtracted from each row's y when painting.
     */
    int currentY = 0;

    /**
     * Total text height: row count times (font height + interline), with a minimum of one row.
     */
    int textHeight = 0;
    String[] textRows = null;
     private int xCord;
     private int yCord;

    public ScrollableTextFieldExt() {
    }

    public void setWidthHeight(int width, int height) {

        // Example: width 168 and height 190 give innerWidth 168 - 2 - 2 - 4 = 160 and innerHeight
        // 186.
        this.width = width;
        this.height = height;
        // calculate inner dimensions
        innerWidth = width - 2 * borderWidth - 2 * padding - scrollbarWidth;
        innerHeight = height - 2 * borderWidth - 2 * padding;

    }

    public void setXYCordinate(int xc, int yc) {
        this.xCord = xc;
        this.yCord = yc;
    }

    public void paint(Graphics g) {
        // Translates to the field origin and then inside the border and padding; the two reverse
        // translations at the end leave the caller's graphics state as it was.
        g.translate(xCord, yCord);
        g.setColor(textColor);
        g.setFont(textFont);
       
        g.translate(borderWidth + padding, borderWidth + padding);

        // text
        if (textRows != null) {
            for (int i = 0; i < textRows.length; i++) {
                // Every row is drawn, not only the visible ones. Example: with font height 14 and
                // currentY 25, row 3 lands at 3 * 16 - 25 = 23.
                g.drawString(textRows[i], 0, i * (textFont.getHeight() + interline) - currentY, Graphics.LEFT | Graphics.TOP);
            }
        }

        // scrollbar
        if (scrollbarHeight < height - 15) {
            g.setColor(scrollbarColor);
            g.fillRect(innerWidth, scrollbarTop, scrollbarWidth, scrollbarHeight);
        }
        // reset translations
        g.translate(-(borderWidth + padding), -(borderWidth + padding));
        g.translate(-xCord, -yCord);
    }

    public void scrollDown() {
        scroll(SCROLL_STEP);
    }

    public void scrollUp() {
        scroll(-SCROLL_STEP);
    }

    /**
     * currentY stays within 0..max(0, textHeight - innerHeight). textHeight counts at least one
     * row, since the bar position divides by it.
     */
    private void scroll(int delta) {
        currentY += delta;
        if (currentY < 0) {
            currentY = 0;
        } else if (currentY > textHeight - innerHeight) {
            currentY = Math.max(0, textHeight - innerHeight);
        }
        // Example: innerHeight 186, textHeight 320 and currentY at its maximum of 134 give a bar
        // top of 186 * 134 / 320 = 77.
        scrollbarTop = innerHeight * currentY / textHeight;
    }

    public void setText(String text) {
       
        System.out.println("setText "+text);
        // The text is trimmed before wrapping, so leading and trailing spaces make no empty tokens
        // at the ends.
        textRows = getTextRows(text.trim(), textFont, innerWidth);
        textHeight = Math.max(1, textRows.length) * (interline + textFont.getHeight());
        // scaling the scrollbar to the textFont height;
        scrollbarHeight = Math.min(innerHeight, innerHeight * innerHeight / textHeight);
        scrollbarTop = 0;
        currentY = 0;
    }

    /**
     * Studies the given string and splits it into lines wherever the text
     * becomes wider than the set width. A word followed by " !" also ends
     * the current line.
     *
     * @param text The String that should be divided into rows
     * @param font The Font which is needed in order to calculate the lengths of
     * the words.
     * @param width The maximum width that this div should be wide.
     * @return String[] the (word-wrapped) lines.
     */
    public static String[] getTextRows(String text, Font font, int width) {
        char spaceChar = ' ';
        String nextChar="";
        String breakMark = "!";
        Vector rowsVector = new Vector();
        StringBuffer currentRowText = new StringBuffer();
        int prevIndex = 0;
        // Tokens are the spans between single spaces; text without a space is one token.
        int currIndex = text.indexOf(spaceChar);
        if (currIndex == -1) {
            currIndex = text.length();
        }
        int rowWidth = 0;
        int tokenWidth = 0;
        // The width of one space is added for every token after the first on a row.
        int whitespaceWidth = font.stringWidth(" ");
        String currentToken = null;
        while (currIndex != -1) {
            currentToken = text.substring(prevIndex, currIndex);
            nextChar = "";
            // nextChar is the character just after the space that follows the token, and it is
            // only read when the space is more than three characters before the end, so a "!" near
            // the end never breaks a row.
            if(currIndex < text.length()-3){
           nextChar = text.substring(currIndex+1, currIndex+2);
            }
       
            tokenWidth = font.stringWidth(currentToken);
            rowWidth += tokenWidth;
            if (currentRowText.length() > 0) {
                rowWidth += whitespaceWidth;
            }
            // A token wider than the limit still starts a row by itself, because an empty row is
            // never closed for width.
            if ((currentRowText.length() > 0 && rowWidth > width)|| breakMark.equalsIgnoreCase(nextChar)) {
                 // A break mark ends the current row with this token; an overflow instead moves
                 // the token to the start of the next row.
                 if(breakMark.equalsIgnoreCase(nextChar)){
                 currentRowText.append( currentToken );
                }
                // append row text to vector of rows
                rowsVector.addElement(currentRowText.toString());
                currentRowText.setLength(0);
                if(!breakMark.equalsIgnoreCase(nextChar)){
                currentRowText.append(currentToken);
               }
                rowWidth = breakMark.equalsIgnoreCase(nextChar) ? 0 : tokenWidth;
            } else {
                if (currentRowText.length() > 0) {
                    currentRowText.append(spaceChar);
                }
                currentRowText.append(currentToken);
            }

            if(currIndex == text.length())
                break;


            // Skips the space and the "!" as well. Example: "Hi ! there" gives the rows "Hi" and
            // "there".
            if(breakMark.equalsIgnoreCase(nextChar)){
            prevIndex = currIndex + 2;
            }else{
                prevIndex = currIndex + 1;
            }
            currIndex = text.indexOf(spaceChar, prevIndex);
            if (currIndex == -1) {
                currIndex = text.length();
            }
        }
        // Adds the last row. Empty text produces no rows, and setText then counts it as one row.
        if (currentRowText.length() > 0) {
            rowsVector.addElement(currentRowText.toString());
           
            
        } 

        String[] rowsArray = new String[rowsVector.size()];
        rowsVector.copyInto(rowsArray);
        return rowsArray;
        
    }
}
