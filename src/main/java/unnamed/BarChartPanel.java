/*
 * Draws a bar chart of download and upload history from a SpeedStats series onto a Swing label,
 * with dashed grid lines and speed labels down the left side. setData stores the monitor, series
 * and label, then repaints. paint either hands off to a CanvasBuffer built around this panel or
 * calls drawChart directly, depending on GraphicsSettings.doubleBuffered and on whether
 * PingMonitor has cached args. drawChart scales every bar to the largest visible sample, which is
 * at least 10, and draws the newest sample at the right edge. When the cached args are null, only
 * the newest sample and the bottom label are drawn.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import javax.swing.JLabel;

public class BarChartPanel
  extends JLabel
  implements Painter
{

	private static final long serialVersionUID = -6379383194147665753L;
	/**
	 * Dotted grid stroke with 1 pixel on and 3 off, butt caps and bevel joins.
	 */
	Stroke dashStroke = new BasicStroke(1.0F, 0, 2, 0.0F, new float[] { 1.0F, 3.0F }, 0.0F);
  Stroke solidStroke = new BasicStroke();
  int barSpacing = 2;
  PingMonitor data;
  GradientPaint backgroundPaint = new GradientPaint(0.0F, 0.0F, new Color(205, 245, 245, 0), 0.0F, getHeight(), new Color(225, 255, 250, 70));
  SpeedStats emptySeries = new SpeedStats();
  SpeedStats series;
  String label;
  CanvasBuffer overlayPainter = new CanvasBuffer(this, this);
  BufferedImage buffer = null;
  Dimension size = new Dimension();
  /**
   * About 2 pixels wide to match barSpacing, so adjacent bars touch without overlapping.
   */
  Stroke barStroke = new BasicStroke(2.001F, 0, 2, 0.0F, new float[] { 1.0F, 0.0F }, 0.0F);
  
  Color gridColor = new Color(150, 150, 150, 150);
  Color upColor = new Color(20, 100, 20, 70);
  Color downColor = new Color(250, 150, 100, 120);
  Color textColor = new Color(0, 0, 0, 230);
  Color axisColor = new Color(70, 130, 150, 100);

  
  BarChartPanel()
  {
    // Cursor type 12 is the hand cursor.
    setCursor(new Cursor(12));
 
    addMouseListener(new ChartMouseListener(this));
  }
  
  
  /**
   * A null series is allowed; drawChart then falls back to emptySeries.
   */
  public void setData(PingMonitor data, SpeedStats series, String label)
  {
    this.data = data;
    this.label = label;
    this.series = series;
    repaint();
  }
  
  public void paint(Graphics g)
  {


      String[] dd = PingMonitor.getCachedArgs();

      if (GraphicsSettings.doubleBuffered)
      {
          this.overlayPainter.paint(g);

          // With double buffering on and args cached, the buffer alone paints; otherwise drawChart
          // also runs.
          if (dd != null) return;

      }
      drawChart(g);
  }
  
  
  @Override
  public void drawChart(Graphics g)
  {
    // Left margin reserved for the value labels; bars stop once they cross it.
    int x = 35;
    

    String[] args = PingMonitor.getCachedArgs();
    int n = 3;

    int verticalTick = Math.max(1, getHeight() / n);
    
    Graphics2D g2 = (Graphics2D)g;
   
    g2.setPaint(backgroundPaint);
    
    g2.fillRect(0, 0, getWidth(), getHeight());
 
    // Without a monitor only the background is painted.
    if (data == null) { return;
    }
    
    SpeedStats ss = series;
    if (ss == null)
    {
      ss = emptySeries;
    }
    
    // find the largest value among the samples that fit on screen
    long maxV = 10L;
    int samplesFilled = 0;
    ArrayList<Long> down = ss.copyDownloadHistory();
    // With args cached this scans the newest (width - 35) / 2 + 1 samples; for width 235 that is
    // 101 samples.
    for (int i = 0; ((i < down.size()) && ((i <= (getWidth() - x) / barSpacing) || (args == null))); i++)
    {
      long v = down.get(down.size() - i - 1);
      if (v > maxV)
      {
        maxV = v;
      }
      samplesFilled = samplesFilled + 1;
      if ((samplesFilled > (getWidth() - x) / barSpacing) && (args != null)) {
        break;
      }
      if (args == null) {
        break;
      }
    }
    
    int samplesFilledUp = 0;
    ArrayList<Long> up = ss.copyUploadHistory();
    for (int i = 0; ((i < up.size()) && ((i <= (getWidth() - x) / barSpacing) || (args == null))); i++)
    {
      long v = up.get(up.size() - i - 1);
      if (v > maxV)
      {
        maxV = v;
      }
      samplesFilledUp++;
      if ((samplesFilledUp > (getWidth() - x) / barSpacing) && (args != null)) {
        break;
      }
      if (args == null) {
        break;
      }
    }
    
    int y = getHeight() - verticalTick;
    
    g2.setStroke(dashStroke);
    do
    {
      g2.setColor(gridColor);
      g2.drawLine(getWidth(), y, x - 5, y);
      g2.setFont(Fonts.chartFont);
      g2.setColor(Color.white);
      


      y -= verticalTick;
      // A line that would land in the top 3 pixels snaps to y = 1 so it stays visible; at height
      // 100 the lines fall at 67, 34 and 1.
      if ((y > 0) && (y <= 3)) {
        y = 1;
      }
    } while (y >= 0);
    
    // bars are drawn from the newest sample at the right edge towards the left
    int samplesDraw = 0;
    int i = down.size() - 1;
    int d = i;
    getWidth();
    g2.setStroke(barStroke);
    // Reads up.get(d) with indexes from the download history, so the upload history must be at
    // least as long.
    while ((d > -1) && (d <= down.size() - 1))
    {
      long vd = down.get(d);
      long vu = up.get(d);
      
      int downBarHeight = 1;
      
      int x1 = getWidth() - samplesDraw * barSpacing - 2;
      // With height 90, maxV 200 and value 100, y1u = 45, so the line runs from row 89 up to row
      // 44.
      int y1u = (int)(getHeight() * ((float)vu / (float)maxV));
      int y2u = getHeight() - y1u;
      g2.setColor(downColor);
      g2.drawLine(x1, getHeight() - downBarHeight, x1, y2u - downBarHeight);
      int y1d = (int)(getHeight() * ((float)vd / (float)maxV));
      int y2d = getHeight() - y1d;
      g2.setColor(upColor);
      g2.drawLine(x1, getHeight() - downBarHeight, x1, y2d - downBarHeight);
      // The bar that crosses the margin is still drawn before the loop stops.
      if ((x1 < x) && (args != null)) {
        break;
      }
      samplesDraw = samplesDraw + 1;
      d--;
      if (args == null) break;
    }
    
    


    g2.setStroke(solidStroke);
    



    y = getHeight() - verticalTick;
    g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_LCD_HRGB);
    int h;

    do
    {
      // Converts a grid row back into a speed; with height 90, maxV 200 and y = 60, h = 30 * 2.22,
      // which truncates to 66.
      h = (int)((getHeight() - y) * ((float)maxV / getHeight()));
      g2.setFont(Fonts.chartFont);
      
      g2.setColor(new Color(255, 255, 255, 100));
      String msg1 = AppUtils.formatSpeed((long) h);
      g2.setColor(textColor);
      g2.drawString(msg1, 3, y + 7);
      
      y -= verticalTick;
      // Labels near the top move down 2 pixels so their text is not clipped.
      if ((y <= 10) && (verticalTick > 2))
      {
        y += 2;
      }
      if (y < 0) break;
    } while (args != null);
    
    g2.setStroke(solidStroke);
    g2.setColor(axisColor);
    // Bottom axis line, followed by the right border line.
    g2.drawLine(0, getHeight() - 1, getWidth() - 1, getHeight() - 1);
    g2.setColor(new Color(210, 225, 230));
    g2.drawLine(getWidth() - 1, 0, getWidth() - 1, getHeight() - 1);
  }
}
