/*
 * Draws a horizontal usage bar as a lightweight component. The whole area is filled in the size
 * color, an inner bar inset by the border is filled in proportion to numerator over denominator,
 * and the numerator is drawn as text at the left. Setting either value rebuilds the tooltip from
 * the message id with the percentage used.
 */
package oracle.sysman.vto.vtoIcache;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.text.DecimalFormat;

import oracle.ewt.lwAWT.LWComponent;

public class VtoBarChart extends LWComponent  {

    private DecimalFormat m_df = new DecimalFormat("##,###,##0.000");
    private int m_border = 1;
    private Color m_sizeBarColor = new Color(0,128,128);
    private Color m_usedBarColor = Color.magenta;
    private Color m_usedStringColor = Color.white;
    private double m_numerator;
    private double m_denominator;
    private String m_toolTipMsgId;
    
    public VtoBarChart(String toolTipMsgId) {
	m_toolTipMsgId = toolTipMsgId;
    }
    
    public VtoBarChart(double numerator, double denominator,String toolTipMsgId) {
	m_toolTipMsgId = toolTipMsgId;
	setNumerator(numerator);
	setDenominator(denominator);
    }
	
    private void updateToolTip() {
	// making sure the tool tip gets set up with respect to % used
	double percentage = getFraction();
	// round the double to 2 decimal places
	double roundedTo2digits = Math.rint(percentage*100*100)/100.0;
	Object[] arguments = { new Double(roundedTo2digits) };
	setToolTipValue(VtoMessage.getMessage(m_toolTipMsgId,arguments));
    }

    

    public void setNumerator(double n) {
	m_numerator = n;
	updateToolTip();
    }
						
    public void setDenominator(double d) { 
	m_denominator = d; 
	updateToolTip();
    }

    private  double getFraction() {
	double fraction;
	// The overflow test runs first, so 5 over 0 gives 1.0. A zero or negative denominator
	// otherwise gives 0, and a negative numerator over a positive denominator gives a negative
	// fraction.
	if (m_numerator > m_denominator ) fraction = 1.0;
	else if (m_denominator <= Double.MIN_VALUE) fraction = 0.0;
	// if denom is 0 let the pct be 0
	else fraction = m_numerator / m_denominator;
	return fraction;
    }
							

    public void paintInterior(Graphics g) {
	int x_loc = 0;
	int y_loc = 0;
	Dimension d = getSize();

	int width = d.width;
	int height = d.height;
    
	double fraction = getFraction();


	String curNum = m_df.format(m_numerator);


	FontMetrics fm = g.getFontMetrics();
	int ascent = fm.getAscent();
										

	// First, paint the "Size" bar
	g.setColor(m_sizeBarColor);
	g.fillRect(x_loc, y_loc, width, height);

	// Next, paint the "current size" bar
	g.setColor(m_usedBarColor);
	// The used width is the fraction times the inner width, truncated; with width 102, border 1
	// and fraction 0.5 the bar is 50 pixels.
	g.fillRect(x_loc + m_border, y_loc + m_border,
	    (int)(fraction * (float)(width - 2 * m_border)), height - 2 * m_border);

	// Finally, paint the string
	g.setColor(m_usedStringColor);
	// The baseline is placed at the font ascent, so the text starts at the top edge and is inset
	// horizontally by the border.
	g.drawString(curNum, x_loc + m_border,
	    y_loc + ascent);
    }
    public void setDecimalFormat(String format) {
	// Only the painted number uses this format; the tooltip keeps its own message formatting.
	m_df = new DecimalFormat(format);
    }
	
    public void setBorder(int border) {
	// The border insets the used bar on every side and shifts the text right.
	m_border = border;
    }

    public void setColors(Color unused,Color used,Color usedText) {
	m_sizeBarColor = unused;
	m_usedBarColor = used;
	m_usedStringColor = usedText;
    }
}
