package oracle.sysman.vtm.sql;

import java.util.Vector;

import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.popup.ToolTipClient;
import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.chart.VtmChartTable;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 *
 * Table to display real time Top SQL data
 *
 *
 */

public class VtmTopSQLChart extends VtmChartTable
{


   /**
   * Method called after any configuration changes
   * Hide Children and Process VarSize Resources
   *
   */
   public void updateConfiguration() throws Exception
   {
      // Hidden resources are registered before the superclass applies the configuration, so that
      // pass already includes them.
      hideResources(m_chartRT);
      super.updateConfiguration();
   }
   /**
    * Present the vector of data.
    *
    * @param data   the vector of data
    */
   public void processNewData(Vector data)
   throws Exception
   {
      // Repaints stay frozen for the whole refill. The finally block unfreezes them even if a row
      // throws, so the table is never left frozen.
      m_table.freezeRepaints();

      try
      {
         // Save the user's selected sample to reapply later.
         int[] r = m_table.getGrid().getGridSelection().getSelectedRows();
         // Only the first selected row is remembered, by its column 0 value. In vertical layout
         // sort() uses it to reselect the same entry after the refill.
         Object o = null;
         if (r != null)
            o = m_table.getVtmData(0, r[0]);

         // Get and set the tooltip handler
         ToolTipClient toolTipC = GridToolTipClient.getToolTipClient();
         m_table.getGrid().setToolTipValue(toolTipC);

         // The table may need to be reconfigured.
         int numItems = data.size();
         m_table.configureTableRows(numItems);

         // If necessary determine each column's specific Comparator.
         if (m_needColumnComparators)
         {
            // The first comparator pass checks each column before the rows are filled. The second
            // pass after the fill decides whether the flag can be cleared.
            setColumnComparators(data, true);   // Need to check each
         }

         // Get the instances that will be used later.
         setInstanceNames(data);
         Vector instanceNames = getInstanceNames();

         // Fill in each row of the table.
         int sampleNo;
         for (sampleNo=0; sampleNo<numItems; sampleNo++)
         {
            VtdDataRow rowData = (VtdDataRow) data.elementAt(sampleNo);
            // Column 0 holds the instance name and column 1 the sample index, so resource i goes
            // to column i+2. instanceNames needs at least one entry per sample.
            m_table.setVtmData(0, sampleNo, instanceNames.elementAt(sampleNo));
            m_table.setVtmData(1, sampleNo, new Integer(sampleNo));

            // The type should be determined from DataRow, NOT resource definition!
            Vector resources = rowData.getResources();
            int numResources = resources.size();
            for (int i = 0; i < numResources; i++)
            {
               VtdDataItem dataItem = (VtdDataItem) resources.elementAt(i);

               // The stored form follows each item's own type code. Types -1, 2 and 6 are stored
               // as strings, 1 via getFloat, 7 via getDate and 0 via getInt. Any other type shows
               // one error box per item and leaves that cell unset.
               switch (dataItem.getType())
               {
                  case -1:
                  case 2:
                  case 6:
                  {
                     // Only a type 2 item in the first resource position is shortened through
                     // cleanSQLText.
                     if (0 == i && dataItem.getType() == 2)
                     {
                        // clean up the SQL Text, must be 1st call
                        m_table.setVtmData(i+2, sampleNo, cleanSQLText(dataItem.toString()));
                     }
                     else
                     {
                        m_table.setVtmData(i+2, sampleNo, dataItem.toString());
                     }
                  }
                  break;

                  case 1:
                  {
                     m_table.setVtmData(i+2, sampleNo, dataItem.getFloat());
                  }
                  break;

                  case 7:
                  {
                     m_table.setVtmData(i+2, sampleNo, dataItem.getDate());
                  }
                  break;

                  case 0:
                  {
                     m_table.setVtmData(i+2, sampleNo, dataItem.getInt());
                  }
                  break;

                  default:
                     VtdUtil.displayErrorBox(this, VtmMessage.formatMessage("0036", new Object[]{new Integer(dataItem.getType())}));
                  break;
               }
            }
         }

         // If customized Comparator set, the data is ready to be sorted.
         if (m_needColumnComparators)
         {
            // Reset the flag so they won't be checked again next time.
            // ONLY if resetting the flag succeeded.
            m_needColumnComparators = !setColumnComparators(data, false);
         }

         // Size and select the columns
         if (m_table.getIsHorizontal())
         {
            // Resize the columns.
            m_table.sizeColumns(true);
         }
         else
         {
            // Sort and reselect the previously selected instance.
            m_table.sort(o);
         }

      }
      finally
      {
         // Repaint the table
         m_table.unfreezeRepaints();
      }

      // This runs after repaints are unfrozen, and it is not reached if the fill throws.
      showEmptySampleLabel(data.size());
   }

   /**
    * Cleans up the SQL Text if it is ridiculously long, and
    * returns the modified string
    */
   protected String cleanSQLText(String sqlText)
   {
      // Trimmed text of 50 characters or fewer is returned unchanged. Longer text that starts with
      // SELECT may have its select list replaced by SEPARATOR. Anything still over 200 characters
      // is cut to its first 199 characters plus "...": for example, 250 characters become 199 + 3
      // = 202.
      String cleanSQLText = new String(sqlText);
      String elipses = null;
      int selectIndex = -1;

      // trim off any white space and check if have to go thru work
      cleanSQLText = cleanSQLText.trim();
      int length = cleanSQLText.length();

      if (length <= 50)
      {
         return cleanSQLText;
      }

      // length is >, look to strip the select list
      int selectStart = -1;
      int selectNext = -1;
      int fromStart = -1;
      int selectLength = SELECT.length();

      String upperCaseSQL = new String(sqlText.toUpperCase());
      if (upperCaseSQL.startsWith(SELECT))
      {
         selectStart   = upperCaseSQL.indexOf(SELECT);
         selectNext    = upperCaseSQL.indexOf(SELECT, selectStart + selectLength);
         fromStart     = upperCaseSQL.indexOf(FROM);
         // The replacement needs no second SELECT before FROM and more than 20 characters between
         // the end of SELECT and FROM. With no FROM, fromStart is -1, so -1 - 6 = -7 fails the
         // test and nothing is replaced.
         if((selectNext < selectStart || selectNext > fromStart)            // no other select before the from
            && ((fromStart - (selectStart+selectLength)) > 20)              // insertion point must be > 20 chars
            && length > 30)
         {
            // replace the select list with the separator
            StringBuffer newSQL = new StringBuffer(cleanSQLText.substring(selectStart, selectLength));
            newSQL.append(SEPARATOR);
            newSQL.append(cleanSQLText.substring(fromStart, cleanSQLText.length()));
            cleanSQLText = newSQL.toString();
         }
      }

      if(cleanSQLText.length() > 200)
      {
         elipses = "...";
         String shortenedSQL = cleanSQLText.substring(0, 199);
         cleanSQLText = new StringBuffer().append(shortenedSQL).append(elipses).toString();
      }

      return cleanSQLText;
   }

   /**
    * Add the hidden resources for top sql.
    *
    * @param chartRT   the chart runtime
    */
   protected void hideResources(VtmChartRuntimeData chartRT)
   {
      // Resource indexes hidden for Top SQL. This runs on every configuration update, before the
      // superclass applies it.
      chartRT.addHiddenResource(2);
      chartRT.addHiddenResource(3);
      chartRT.addHiddenResource(5);
      chartRT.addHiddenResource(6);
      chartRT.addHiddenResource(7);
      chartRT.addHiddenResource(9);
      chartRT.addHiddenResource(11);
      chartRT.addHiddenResource(16);
      chartRT.addHiddenResource(17);
      chartRT.addHiddenResource(18);
      chartRT.addHiddenResource(19);
      chartRT.addHiddenResource(20);
      chartRT.addHiddenResource(21);
      chartRT.addHiddenResource(22);
      chartRT.addHiddenResource(23);
      chartRT.addHiddenResource(24);
      chartRT.addHiddenResource(25);
      chartRT.addHiddenResource(31);
      chartRT.addHiddenResource(32);
   }
   private static final String   SELECT      = "SELECT";
   private static final String   FROM        = "FROM";
   private static final String   SEPARATOR   = " ... ";
}
