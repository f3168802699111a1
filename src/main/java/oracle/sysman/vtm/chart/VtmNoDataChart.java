/*
 * Shows a gray, wrapped message label that fills the whole panel instead of a chart: one text when
 * built for live display and another otherwise. The font for the label comes from message
 * resources and is built once for the class. If building it fails, an error box appears and the
 * font stays null. The chart takes no data: processNewData always throws, and initChart and
 * updateConfiguration do nothing.
 */
package oracle.sysman.vtm.chart;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Vector;

import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmNoDataChart extends VtmChart
{
  private MultiLineLabel m_label = null;

  private static Font  S_BIGFONT = null;

  private boolean m_isLiveDisplay = false;
  public VtmNoDataChart(boolean isLiveDisplay)
  {
    m_isLiveDisplay = isLiveDisplay;
    // The live flag is kept for isLiveDisplay and also chooses the text: message "6901" when live,
    // "6902" otherwise.
    if (m_isLiveDisplay)
      m_label = new MultiLineLabel(WordWrapper.getTextWrapper(), NO_DATA_TXT);
    else
      m_label = new MultiLineLabel(WordWrapper.getTextWrapper(), PRESS_PLAY_TXT);

    // S_BIGFONT is null here if the static block could not build the font.
    m_label.setFont(S_BIGFONT);
    m_label.setAlignment(3);

    GridBagLayout gbl = new GridBagLayout();
    this.setLayout(gbl);
    GridBagConstraints gbc = new GridBagConstraints();
    // REMAINDER, both weights at 1.0 and fill BOTH together let the single label take all the
    // space of the panel.
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    gbl.setConstraints(m_label, gbc);

    // the label text uses a fixed gray foreground
    m_label.setForeground(S_LABEL_COLOR);

    this.add(m_label);
  }

  public void initChart(VtmChartRuntimeData chartData)
  {
  }

  public void processNewData(Vector newDataSet) throws Exception
  {
    // Every call fails with message "0008", so callers must not route data sets to this chart.
    throw new Exception(VtmMessage.formatMessage("0008"));
  }

  public void updateConfiguration() throws Exception
  {
  }

  public boolean isLiveDisplay()
  {
    return m_isLiveDisplay;
  }

  private static final Color S_LABEL_COLOR = new Color(100,100,100);

  static
  {
    try
    {
      // The font name and point size both come from resources, and parseInt throws if "7003" is
      // not an integer.
      S_BIGFONT = new Font(VtmMessage.getMessage("7002"),Font.PLAIN,
                           Integer.parseInt(VtmMessage.getMessage("7003")));
    }
    catch (Throwable e)
    {
      // Any failure is reported with both resource values, and the font is left null.
      VtdUtil.displayErrorBox(e,
                              VtmMessage.formatMessage("0060",
                 new Object[] {VtmMessage.getMessage("7002"),
                               VtmMessage.getMessage("7003")}));
    }
  }

  public static final String NO_DATA_TXT
       = VtmMessage.getMessage("6901");
  public static final String PRESS_PLAY_TXT
       = VtmMessage.getMessage("6902");
}
