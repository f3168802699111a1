/*
 * Keeps an HTML fragment and a GIF image of one chart panel up to date for a web report. Each time
 * the panel reports new data, newDataProcessed rebuilds both under m_lock, so the getters never
 * see a half-built result. The first such call also tells the parent page that this panel is
 * ready. Only VtmNetChart panels produce an image; other charts get a text message in its place.
 * The drilldown charts are loaded once, in the constructor, and reused for every later sample.
 */
package oracle.sysman.vtm.thin;

import Acme.GifEncoder;

import java.awt.Image;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Vector;

import oracle.sysman.vd.reporting.VdReportingHelper;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.TableHelper;
import oracle.sysman.vt.reporting.web.ServletHelper;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtm.VtmChartAttr;
import oracle.sysman.vtm.VtmChartPanel;
import oracle.sysman.vtm.VtmDataProcessedListener;
import oracle.sysman.vtm.chart.VtmNetChart;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vxx.VxxNameValuePair;

class VtmHtmlChartPage implements VtmDataProcessedListener
{
   /**
    * Latest encoded GIF, or null until a VtmNetChart image has been encoded once; it is replaced
    * only after a whole encode succeeds.
    */
   protected ByteArrayOutputStream m_htmlChartGifStream;
   /**
    * Null before the first sample and after a failed build; getHtmlChartContent turns null into an
    * empty buffer.
    */
   protected StringBuffer m_htmlChartContent;
   protected VtmChartPanel m_panel;
   protected VtmHtmlChart m_parent;
   /**
    * Built with new String, so each page locks its own distinct object rather than a shared
    * interned literal.
    */
   protected Object m_lock;
   /**
    * Position of this page in its parent: used as the HTML anchor name, as the chartSeq URL value
    * and in setPanelReady.
    */
   protected int m_sequence;
   protected String m_gifServletReference;

   /**
    * Null means not loaded yet; once set, it is never reloaded, so later changes to drilldowns are
    * not picked up.
    */
   private Vector m_drilldowns = null;

   /**
    * Pixel size the chart graph is drawn at for the GIF.
    */
   private static int HTML_IMAGE_WIDTH = 300;
   private static int HTML_IMAGE_HEIGHT = 200;
   /**
    * Cleared on the first sample so the parent is told about readiness only once.
    */
   private boolean m_waitingFirstSample = true;

   protected VtmHtmlChartPage(VtmHtmlChart parent,
                              int sequence,
                              VtmChartPanel panel)
   {
      m_parent = parent;
      m_panel = panel;
      m_sequence = sequence;
      m_lock = new String("VtmHtmlChartPageLock:" + this);

      //This gets used when looking up drilldowns so they don't have to be
      //read from the repository everytime a new sample is generated.
      try
      {
         // Fills the m_drilldowns cache so that each sample can reuse it.
         getDrilldowns(m_panel);
      }
      catch (Exception e)
      {
         Vtd.TRACE("VtmHtmlChartPage.<init>: Exception getting drilldowns = "
                   + e.toString());
         // After any failure the cache becomes empty, so no drilldown box is rendered and the load
         // is not retried.
         m_drilldowns = new Vector();
      }
   }

   public ByteArrayOutputStream getHtmlChartGifStream()
   {
      synchronized (m_lock)
      {
         return m_htmlChartGifStream;
      }
   }

   public StringBuffer getHtmlChartContent()
   {
      Vtd.TRACE("VtmHtmlChartPage.getHtmlChartContent");
      // Taken under the same lock as generation, so a caller never reads a buffer that is still
      // being appended to.
      synchronized (m_lock)
      {
         if (m_htmlChartContent == null)
         {
            return new StringBuffer("");
         }
         // Returns the shared buffer itself; a later sample builds a new buffer instead of
         // changing this one.
         return m_htmlChartContent;
      }
   }


   /**
    * Listener callback for each processed sample; it rebuilds the image and the HTML while holding
    * m_lock.
    */
   public void newDataProcessed(VtmChartPanel panel)
   {
      Vtd.TRACE("VtmHtmlChartPage.newDataProcessed: "
                + panel.getChartRuntimeData().getTitle());
      synchronized (m_lock)
      {
         generateHtmlElements();
         if (m_waitingFirstSample)
         {
            m_waitingFirstSample = false;
            // Called inside the lock, after the first successful-or-failed generation, so the
            // parent sees content (possibly empty) once notified.
            m_parent.setPanelReady(this, m_panel, m_sequence);
         }
      }
   }

   /**
    * Returns null for charts that are not VtmNetChart, which makes the HTML show a message instead
    * of an img tag. Otherwise it builds a directory URL from the service label and type (both
    * UTF-8 encoded), the class and chart ids and m_sequence, e.g. sequence 3 gives chartSeq=3.
    */
   public String getGifServletReference()
   {
      String reference = null;
      if (m_panel.getChart() instanceof VtmNetChart)
      {
         VtdChart vtdChart = m_parent.getVtdChart();
         VtdService service = vtdChart.getClassV().getCartridge().getService();
         String targetName = service.getLabel();
         String targetType = service.getServiceType().getTypeId();
         String key = VdReportingHelper.getDirectoryURL(new VxxNameValuePair[]{
            new VxxNameValuePair("Type", "PerfImage"),
            new VxxNameValuePair("targetName",
                                 ServletHelper.encode(targetName, "UTF-8")),
            new VxxNameValuePair("targetType",
                                 ServletHelper.encode(targetType, "UTF-8")),
            new VxxNameValuePair("classId", Integer.toString(vtdChart.getClassV().getId())),
            new VxxNameValuePair("chartId", Integer.toString(vtdChart.getId())),
            new VxxNameValuePair("chartSeq", Integer.toString(m_sequence))
         });
         reference = key;
      }
      return reference;
   }

   private void generateHtmlElements()
   {
      Vtd.TRACE("VtmHtmlChartPage.generateHtmlElements");
      // If the image step throws, the HTML step is skipped and the previous content stays in
      // place.
      try
      {
         generateChartHtmlImage();
         generateChartHtml();
      }
      catch (Exception e)
      {
         Vtd.TRACE(e.toString());
      }
   }

   private void generateChartHtmlImage()
      throws IOException
   {
      if (m_panel.getChart() instanceof VtmNetChart)
      {
         // Double buffering is turned off while drawing to an off-screen image; the finally block
         // restores it even if drawImage throws.
         m_panel.setUseDoubleBuffer(false);
         Image image;
         try
         {
            image = ((VtmNetChart)m_panel.getChart()).getGraph().drawImage(HTML_IMAGE_WIDTH,
                                                                           HTML_IMAGE_HEIGHT);
         }
         finally
         {
            m_panel.setUseDoubleBuffer(true);
         }
         ByteArrayOutputStream gifStream = new ByteArrayOutputStream();
         new GifEncoder(image, gifStream).encode();
         gifStream.close();
         // Assigned only after encoding finishes, so a failed encode leaves the previous image
         // available.
         m_htmlChartGifStream = gifStream;
      }
   }

   private void generateChartHtml()
   {
      String gifDir =
         ReportGenerator.getGifDir(ReportGenerator.NAVIGATION_TRIGGERED);
      String helpDir =
         ReportGenerator.getHelpDir(ReportGenerator.NAVIGATION_TRIGGERED);

      // A new buffer is built on each sample, so readers holding the old buffer are not affected.
      m_htmlChartContent = new StringBuffer();
      try
      {
         VtdService chartService =
            m_panel.getChartRuntimeData().getService();
         VtmChartAttr chartAttrs =
            m_panel.getChartRuntimeData().getChartAttrs();

         m_htmlChartContent.append("<A NAME=\"" + m_sequence + "\"></a>\n");
         m_htmlChartContent.append("<table width=\"600\" border=\"0\">\n");
         m_htmlChartContent.append("    <tr> \n");
         m_htmlChartContent.append("        <td valign=\"top\"> \n");
         m_htmlChartContent.append("            <small><br></small>\n");
         m_htmlChartContent.append("            <TABLE  width=\"100%\" cellspacing=0 cellpadding=0 border=0>\n");
         m_htmlChartContent.append("                <TR>\n");
         m_htmlChartContent.append("                    <td width=\"1%\" valign=top align=left bgcolor=\"#CCCC99\"><img src=\"" + gifDir + "FFFFFFTL.gif\" width=5 height=5></TD>\n");
         m_htmlChartContent.append("                    <td width=\"98%\" align=left valign=middle bgcolor=\"#CCCC99\">\n");
         m_htmlChartContent.append("                        <b><font color=#31659c face=\"Arial\">" + m_panel.getChartRuntimeData().getTitle() + "</font></b>\n");
         m_htmlChartContent.append("                    </td>\n");
         m_htmlChartContent.append("                    <td bgcolor=\"#CCCC99\">\n");

         // The help link is built from the cartridge, class and chart ids, e.g. cartridge "ABC",
         // class 5, chart 12 gives helpDir + "abc/ABC_C5CHT12.HTML".
         String id =
            m_panel.getChartRuntimeData().getVtdChart().getClassV().getCartridge().getId();
         helpDir += id.toLowerCase();
         String url = "javascript:openHelpWindow('" + helpDir + "/";
         url += id + "_C";
         url += m_panel.getChartRuntimeData().getVtdChart().getClassV().getId() + "CHT";
         url += m_panel.getChartRuntimeData().getVtdChart().getId();
         url += ".HTML";
         url += "')";
         m_htmlChartContent.append("                        <a href=\"" + url + "\">\n");
         m_htmlChartContent.append("                        <img align=right border=0 src=\"" + gifDir + "helpsmall.gif\" alt=\"Advice\"></a>\n");
         m_htmlChartContent.append("                    </td>\n");
         m_htmlChartContent.append("                    <TD width=\"1%\" valign=top align=right bgcolor=\"#CCCC99\"><img src=\"" + gifDir + "FFFFFFTR.gif\" width=5 height=5></TD>\n");
         m_htmlChartContent.append("                </TR>\n");
         m_htmlChartContent.append("                <TR>\n");
         m_htmlChartContent.append("                    <td width=\"1%\" valign=top align=left bgcolor=\"#F7F7E7\"><img src=\"" + gifDir + "blank.gif\" width=5 height=5></TD>\n");
         m_htmlChartContent.append("                    <td width=\"10%\" bgcolor=\"#F7F7E7\" >\n");
         m_htmlChartContent.append("                        <TABLE  border=0></TABLE>\n");
         // Null means there is no image for this chart type, so the text of message 7050 is shown
         // instead.
         if (getGifServletReference() == null)
         {
            m_htmlChartContent.append("                            <H4>" + VtmMessage.getMessage("7050") + "</H4>\n");
         }
         else
         {
            m_htmlChartContent.append("                            <img src=\"" +
                                        getGifServletReference() + "\" " +
                                        "border=0>\n");
         }
         m_htmlChartContent.append("                    </td>\n");
         m_htmlChartContent.append("                    <td width=\"90%\" align=left valign=\"top\" bgcolor=\"#F7F7E7\" > \n");
         m_htmlChartContent.append("                        <small><br></small>\n");
         // Adds nothing when there are no cached drilldowns.
         genDrilldowns(m_htmlChartContent);
         m_htmlChartContent.append("                    </td>\n");
         m_htmlChartContent.append("                    <TD colspan=2 bgcolor=\"#F7F7E7\" height=1 width=98%><IMG SRC=\"" + gifDir + "blank.gif\" border=0 height=1 width=1></TD>\n");
         m_htmlChartContent.append("                </tr>\n");
         m_htmlChartContent.append("                <TR>\n");
         m_htmlChartContent.append("                    <TD bgcolor=\"#F7F7E7\" width=\"1%\" align=LEFT valign=BOTTOM><IMG SRC=\"" + gifDir + "FFFFFFBL.gif\" width=5 height=5 border=0></TD>\n");
         m_htmlChartContent.append("                    <TD colspan=2 bgcolor=\"#F7F7E7\" height=1 width=2%><IMG SRC=\"" + gifDir + "blank.gif\" border=0 height=1 width=1></TD>\n");
         m_htmlChartContent.append("                    <TD bgcolor=\"#F7F7E7\" width=\"1%\" align=right valign=BOTTOM><IMG SRC=\"" + gifDir + "FFFFFFBR.gif\" width=5 height=5 border=0></TD>\n");
         m_htmlChartContent.append("                </TR>\n");
         m_htmlChartContent.append("            </table>\n");
         m_htmlChartContent.append("        </td>\n");
         m_htmlChartContent.append("    </tr>\n");
         m_htmlChartContent.append("</table>\n");
         m_htmlChartContent.append(generateChartHtmlDataTable());
         m_htmlChartContent.append("<table width=600 border=0 cellpadding=3>\n");
         m_htmlChartContent.append("<tr><td colspan=1><hr></td></tr>\n");
         m_htmlChartContent.append("</TABLE>\n");
      }
      catch (Throwable e)
      {
         // Any failure, including an Error, drops the partial HTML, so readers get an empty buffer
         // rather than broken markup.
         m_htmlChartContent = null;
         Vtd.TRACE(e.toString());
      }
   }

   /**
    * Turns the dataset into a string table with one instance column followed by one column per
    * resource name. For example, 2 resource names and 3 rows give a 3-by-3 array with headers[0]
    * set to the instance column label.
    */
   private String generateChartHtmlDataTable()
   {
      VtmChartAttr chartAttrs =
         m_panel.getChartRuntimeData().getChartAttrs();
      if (chartAttrs.m_dataset == null ||
          chartAttrs.m_dataset.size() == 0)
      {
         // Null and empty datasets both produce the parent's empty-sample text instead of a table.
         return VtmHtmlChart.getEmptySampleMessage();
      }
      else
      {
         VtdDataRow firstRow = (VtdDataRow)chartAttrs.m_dataset.firstElement();
         int numResources = chartAttrs.m_resourceNames.size() + 1;
         String[][] stringData = new String[chartAttrs.m_dataset.size()][numResources];
         String[] headers = new String[numResources];

         headers[0] = chartAttrs.m_instColLabel;
         for (int resIndex=0; resIndex<chartAttrs.m_resourceNames.size(); resIndex++)
         {
            headers[resIndex+1] = (String)chartAttrs.m_resourceNames.elementAt(resIndex);
         }
         for (int rowIndex=0; rowIndex<chartAttrs.m_dataset.size(); rowIndex++)
         {
            VtdDataRow dataRow = (VtdDataRow)chartAttrs.m_dataset.elementAt(rowIndex);
            stringData[rowIndex][0] = dataRow.getInstance();
            // Rows with fewer resources than resource names leave the remaining cells null.
            for (int resIndex=0; resIndex<dataRow.getResources().size(); resIndex++)
            {
               stringData[rowIndex][resIndex+1] =
                  ((VtdDataItem)dataRow.getResources().elementAt(resIndex)).toString();
            }
         }
         return TableHelper.saveTable(stringData, numResources, headers, null,
                                      false, false,
                                      1);
      }
   }


   /**
    * Appends a box titled with message 7204 that holds one bulleted link per drilldown chart; each
    * link opens the report manager's performance link through openWindow.
    */
   private void genDrilldowns(StringBuffer b) throws VtdException
   {
      Object panelInfo = null;
      Object panelInstance = null;
      Vector drilldowns = getDrilldowns(m_panel);
      if (drilldowns == null || drilldowns.size() == 0)
      {
         return;
      }
      String gifDir =
         ReportGenerator.getGifDir(ReportGenerator.NAVIGATION_TRIGGERED);
      b.append("                            <table border=0 cellpadding=2 cellspacing=0 width=\"180\"  bgcolor=\"#f7f7e7\" class=\"narrow\">\n");
      b.append("                                <tr bgcolor=\"#cccc99\">\n");
      b.append("                                    <td width=\"100%\">\n");
      b.append("                                        <b><font color=#31659c face=\"Arial\" size=-1>" + VtmMessage.getMessage("7204") + "</font></b>\n");
      b.append("                                    </td>\n");
      b.append("                                </tr>\n");
      b.append("                                <tr>\n");
      b.append("                                    <td>\n");
      b.append("                                        <table width=100%>\n");
      b.append("                                            <TR>\n");
      b.append("                                                <TD valign=\"top\">\n");
      b.append("                                                    <table>\n");
      for (int i = 0; i < drilldowns.size(); i++)
      {
         VtdChart chart = (VtdChart)drilldowns.elementAt(i);
         String link = VtmReportManager.getManager().getPerformanceLink(chart);
         link = "javascript:openWindow('" + link + "')";
         b.append("                                                        <TR><TD VAlign=\"Top\" Align=\"Right\" Width=\"12%\"><font face=\"arial\" size=-1><B><img src=\"" + gifDir + "bullet.gif\">&nbsp;</B></font></TD><TD VAlign=\"Top\"><font face=\"arial\" size=-1>\n");
         b.append("                                                            <A href=\"" + link + "\">" + chart.getLabel() + "</A></font></TD></TR>\n");
      }
      b.append("                                                    </table>\n");
      b.append("                                                </TD>\n");
      b.append("                                            </TR>\n");
      b.append("                                        </table>\n");
      b.append("                                    </td>\n");
      b.append("                                </tr>\n");
      b.append("                                <tr> \n");
      b.append("                                </tr>\n");
      b.append("                            </table>\n");
   }

   /**
    * Loads the drilldowns lazily on the first call and keeps only those that do not reuse their
    * instance and are not excluded by the parent-flag check. If the lookup returns null, the
    * result is an empty vector.
    */
   private Vector getDrilldowns(VtmChartPanel panel) throws VtdException
   {
      if (m_drilldowns == null)
      {
         Vector drilldowns = panel.getChartRuntimeData().getDrilldowns(null, null);
         m_drilldowns = new Vector();
         if (drilldowns != null)
         {
            int size = drilldowns.size();
            for (int i = 0; i < size; i++)
            {
               VtdChart chart = (VtdChart)drilldowns.elementAt(i);
               if(!chart.isReuseInstance())
               {
                  //skip charts whose parent flag is 2
                  if(chart.getInfo().getParentFlag() != 2)
                  {
                     m_drilldowns.addElement(chart);
                  }
               }
            }
         }
      }
      return m_drilldowns;
   }

}
