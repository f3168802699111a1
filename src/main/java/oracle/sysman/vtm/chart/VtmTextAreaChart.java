package oracle.sysman.vtm.chart;

import java.awt.BorderLayout;
import java.util.Vector;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.SQL;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vxx.VxxString;

/**
 * This chart class supports directly showing text into a text area.
 * If a new row of data comes in, new text will placed into the text
 * area.
 */
public class VtmTextAreaChart extends VtmChart
{
  /**
     *  Initialize the text area.       
     */
    public void initChart(VtmChartRuntimeData crtd) throws Exception
    {
        super.initChart(crtd);
        setLayout(new BorderLayout(0, 5));
        // The editor is read-only and uses SQL highlighting.
        m_textArea = new CodeEditor("", SQL.getLanguage());
        m_textArea.setEditable(false);
        m_textArea.setTextStyleMap(TextStyleMap.getDefault());
        add("Center", new ScrollBox(m_textArea, 0, 0));
        // The current dataset is shown as soon as the chart is set up.
        updateConfiguration();
    }

  /**
     *  Put the new text into the text area
     *  @param data  The rows of data; the first row is put into the text
     *               area. Assumed to only have one column of data.
     */
    public void processNewData(Vector data) throws Exception {
        VtdDataItem info;
        // Empty data clears the text, but m_dataRow keeps the previous row.
        if(data.size() == 0)
        {
            m_textArea.setText("");
        } else
        {
            m_dataRow = (VtdDataRow)data.elementAt(0);
            // Only the first column of the first row is shown. Any other rows are ignored.
            info = (VtdDataItem)m_dataRow.getResources().elementAt(0);
            m_textArea.setText(VxxString.SQLStringTokenizer(info.toString()));
        }
    }

  /**
     *  Updates the configuration and redisplays the current data.
     */
    public void updateConfiguration() throws Exception
    {
        super.updateConfiguration();
        // This re-renders the current dataset after each configuration change.
        processNewData(m_chartAttrs.m_dataset);
    }

  /**
   * Return the current chart data row.
   * @return the current data row 
   */
    public VtdDataRow getDataRow()
    {
        return m_dataRow;
    }

    private CodeEditor m_textArea = null;
    private VtdDataRow m_dataRow;
}
