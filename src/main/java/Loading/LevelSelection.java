/*
 * Draws and drives a level picker laid out as a grid of five tiles per row, with its state held in
 * static fields shared by the instance and the static methods. The count of unlocked levels is
 * stored as a string through Configuration under the key levelun and cached in unlocked; tiles
 * below that count show their number and can be started. Key presses move selectIndex, pointer
 * presses hit-test the unlocked tiles and replay OK, and vertical drags replay UP or DOWN.
 * Choosing a level records it in levelNo and GameCanvas.lavelConter and asks the menu canvas to
 * start its .phy file.
 */
package Loading;

import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LevelSelection
{
	public static int screenWidth;
	public static int screenHeight;
	public static Image background;
	public static Image UnlockLevel;
	public static Image LockedLevel;
	public static int unlocked = 1;
	public static Font font;
	public static int Xcord;
	public static int Ycord;
	public static int selectIndex = 0;
	public static int MaxLevel;
	public static String levelun = "levelun";
	public static int topAdHeight;
	String val;
	int prvy = 0;
	public static int Sycord;
	public static String[] Level = new String[] { "/res/level/level_1.txt",
			"/res/level/level_2.txt", "/res/level/level_3.txt",
			"/res/level/level_4.txt", "/res/level/level_5.txt",
			"/res/level/level_6.txt", "/res/level/level_7.txt",
			"/res/level/level_8.txt", "/res/level/level_9.txt",
			"/res/level/level_10.txt" };
	public static int levelNo = 1;
	int arr[][];
	public static int tileGap;

	public static MenuCanvas menuCanvas;

	public LevelSelection(int width, int height, int maxLevel, MenuCanvas mc)
	{

		menuCanvas = mc;
		this.screenWidth = width;
		this.screenHeight = height;
		MaxLevel = maxLevel;
		// The grid starts 20% down the screen, e.g. a height of 320 gives 64 px.
		topAdHeight = screenHeight * 20 / 100;
		unlocked = getUnlockedLevel();
		font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD,
				Font.SIZE_SMALL);
		try
		{
			background = Image.createImage("/res/game/bg.png");
			background = CommanFunctions.scale(background, screenWidth,
					screenHeight);

			UnlockLevel = Image.createImage("/res/splash/UnlockLevel.png");
			// Both tile images are scaled to squares 14% of the screen width wide.
			UnlockLevel = CommanFunctions.scale(UnlockLevel, screenWidth * 14
					/ 100, screenWidth * 14 / 100);
			LockedLevel = Image.createImage("/res/splash/LockedLevel.png");
			LockedLevel = CommanFunctions.scale(LockedLevel, screenWidth * 14
					/ 100, screenWidth * 14 / 100);

		} catch (IOException ex)
		{
			ex.printStackTrace();
		}
		// Left margin and gap are each 5% of width, so five tiles fill about the whole row: width
		// 240 gives 33 px tiles and a 12 px gap, tiles at x 12, 57, 102, 147 and 192, the last
		// ending at 225.
		tileGap = Xcord = screenWidth * 5 / 100;
		Ycord = topAdHeight;
	}

	public static void setUnlockedLevel(int level)
	{
		Configuration.Set(levelun, level + "");
		// Reads back the value just stored, so unlocked matches the saved value.
		unlocked = getUnlockedLevel();
	}

	public static int getUnlockedLevel()
	{
		int unl_lev = 1;
		String temp = Configuration.Get(levelun);
		// An empty stored value means nothing was saved yet and yields level 1; a non-numeric
		// value makes parseInt throw NumberFormatException.
		if (temp.length() > 0)
		{

			unl_lev = Integer.parseInt(temp);

		}
		else
		{

			unl_lev = 1;
		}
		return unl_lev;
	}

	public void paint(Graphics g)
	{
		g.drawImage(background, screenWidth / 2, screenHeight / 2,
				Graphics.VCENTER | Graphics.HCENTER);
		int Tycord = Ycord;
		int Txcord = Xcord;
		for (int i = 0; i < MaxLevel; i++)
		{
			// The highlight is filled first and the tile image drawn over the same square; Sycord
			// keeps the selected tile's y for other code.
			if (selectIndex == i)
			{
				g.setColor(0x00ff33);
				g.fillRect(Txcord, Tycord, screenWidth * 14 / 100, screenWidth
						* 14 / 100);
				Sycord = Tycord;
			}

			if (i < unlocked)
			{
				g.drawImage(UnlockLevel, Txcord, Tycord, Graphics.LEFT
						| Graphics.TOP);
				g.setColor(0);
				g.drawString("" + (i + 1), Txcord + UnlockLevel.getWidth() / 2,
						Tycord + UnlockLevel.getHeight() / 2 - font.getHeight()
								/ 2, Graphics.TOP | Graphics.HCENTER);

			}
			else
			{
				g.drawImage(LockedLevel, Txcord, Tycord, Graphics.LEFT
						| Graphics.TOP);
			}

			// Stepping uses the UnlockLevel size for locked tiles too, since both images share one
			// size; after every fifth tile x returns to the margin and y moves down one row.
			Txcord = Txcord + UnlockLevel.getWidth() + tileGap;
			if ((i + 1) % 5 == 0)
			{
				Txcord = Xcord;
				Tycord = Tycord + UnlockLevel.getHeight() + tileGap;
			}
		}
	}

	public static void keyPressed(int keyCode)
	{
		if (keyCode == Constants.LEFT_KEY)
		{
			if (selectIndex > 0)
			{
				selectIndex--;
			}
		}
		else if (keyCode == Constants.RIGHT_KEY)
		{
			if (selectIndex < MaxLevel - 1)
			{
				selectIndex++;
			}
		}
		else if (keyCode == Constants.UP_KEY)
		{
			// UP and DOWN jump a whole row of five; DOWN moves only when a tile exists below, e.g.
			// with MaxLevel 10 index 4 goes to 9 while index 5 stays.
			if (selectIndex > 4)
			{
				selectIndex -= 5;
			}
		}
		else if (keyCode == Constants.DOWN_KEY)
		{
			if (selectIndex < MaxLevel - 5)
			{
				selectIndex += 5;
			}
		}
		else if (keyCode == Constants.OK_KEY)
		{
			// The loop matches only when selectIndex is below unlocked, so locked levels cannot
			// start; levelNo is zero-based while the file number is one-based, so index 2 loads
			// /Lavel/3.phy.
			for (int i = 0; i < unlocked; i++)
			{
				if (selectIndex == i)
				{
					levelNo = selectIndex;
					int lavel = (selectIndex + 1);
					GameCanvas.lavelConter = lavel;
					MenuCanvas.runybal = false;
					GameMidlet.menuCanvas.startGame("/Lavel/" + lavel + ".phy");
				}
			}
		}

	}

	public static void pointerPressed(int x, int y)
	{
		System.out.println("pointerPressed selection");
		int Tycord ;
		int Txcord ;
		// On screens taller than 400 px the grid is offset by MenuCanvas.transletX and transletY,
		// so touches are tested against the shifted grid.
		if (menuCanvas.getHeight() > 400)
		{
			Txcord = Xcord + MenuCanvas.transletX;
			Tycord = Ycord + MenuCanvas.transletY;
		}
		else
		{
			Tycord = Ycord;
			Txcord = Xcord;
		}
		// Only unlocked tiles are hit-tested, with exclusive edges; a hit replays OK through
		// keyPressed.
		for (int i = 0; i < unlocked; i++)
		{
			if (y > Tycord && y < Tycord + UnlockLevel.getHeight())
			{
				if (x > Txcord && x < Txcord + UnlockLevel.getWidth())
				{
					selectIndex = i;
					System.out.println("click on " + i);
					keyPressed(Constants.OK_KEY);
				}
			}
			Txcord = Txcord + UnlockLevel.getWidth() + tileGap;

			if ((i + 1) % 5 == 0)
			{
				Txcord = Xcord + MenuCanvas.transletX;
				Tycord = Tycord + UnlockLevel.getHeight() + tileGap;
			}
		}

	}

	protected void pointerDragged(int x, int y)
	{
		// A drag of more than 10 px since the previous event counts as one row step; prvy 0 means
		// no earlier point, so that event only records y.
		if (y > prvy + 10 && prvy != 0)
		{
			keyPressed(Constants.DOWN_KEY);
		}
		else if (y < prvy - 10 && prvy != 0)
		{
			keyPressed(Constants.UP_KEY);

		}
		prvy = y;
	}

	public void SetMaxLevel(int maxLevel)
	{
		MaxLevel = maxLevel;
	}

	public int getSelectIndex()
	{
		return selectIndex;
	}
}
