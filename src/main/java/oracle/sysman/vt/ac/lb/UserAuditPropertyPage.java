/*
 * Shows and edits a user's audit options for four actions as a four-row spreadsheet, then writes
 * them back to the user object. onCreatePage builds the table over the shared m_data grid.
 * initializePage decodes each action's option string from m_obj into columns 1 to 3, and
 * updateObject encodes the edited cells back into option strings. Rows 0 to 3 are tied to the
 * actions "apy", "rem", "set_" and "prv", in that order, in both directions. Edit events only mark
 * the page modified.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class UserAuditPropertyPage extends PropertyPage
	implements ItemListener
{
   /**
    * Typed as UserClientObject because the constructor casts the ClientObject it receives; any
    * other subclass fails there with ClassCastException.
    */
   private UserClientObject m_obj;
   /**
    * Indexed (column, row): column 0 holds the row labels, column 1 the checkbox Boolean, and
    * columns 2 and 3 the choice strings. initializePage and updateObject both use it, and the
    * table displays it.
    */
   private ArrayTwoDDataSource m_data = new ArrayTwoDDataSource(4,4);
   private SpreadTable m_table=null;
   /**
    * Static and shared by every page; each constructor points it at the same resource package
    * before its first lookup.
    */
   private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");

   public UserAuditPropertyPage(ClientObject obj)
   {
      super("");

      m_obj = (UserClientObject) obj;
	  m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
      this.setTitle(m_msgBundle.getMessage("1330",false));
   }

   /**
    * Puts the scroll box in one grid cell that stretches both ways with zero insets, so the table
    * fills the whole page.
    */
   protected void onCreatePage()
   {
      this.setLayout(new GridBagLayout());

      TableScrollBox stb = createTable();      
      GridBagConstraints s = new GridBagConstraints();
      s.fill = GridBagConstraints.BOTH;
      s.gridx = 0;
      s.gridy = 0;
      s.weightx = 1;
      s.weighty = 1;
      s.insets = new Insets(0,0,0,0);
      ((GridBagLayout) this.getLayout()).setConstraints(stb,s);
      this.add(stb);
   }

   private TableScrollBox createTable()
   {
      _tableData();
      return new TableScrollBox((Component) m_table,
                                      0,
                                      2);
   }

   /**
    * Builds m_table over m_data and fixes the column 0 labels, the widths and the editors. The
    * choice texts must equal the strings that initializePage stores and updateObject compares,
    * which holds because all three fetch them by the same message keys.
    */
   private void _tableData()
   {
      // Four header strings, handed to the SpreadTable together with m_data.
      ArrayOneDDataSource d = new ArrayOneDDataSource(4);
      d.addItems(0,
                 new String[]
		 { 
               	   m_msgBundle.getMessage("1410",false),
                   m_msgBundle.getMessage("1415",false),
                   m_msgBundle.getMessage("1420",false),
                   m_msgBundle.getMessage("1430",false)
		 });

	m_data.setData(0,0,m_msgBundle.getMessage("1370",false));
      m_data.setData(0,1,m_msgBundle.getMessage("1380",false));
      m_data.setData(0,2,m_msgBundle.getMessage("1390",false));
      m_data.setData(0,3,m_msgBundle.getMessage("1400",false));

      m_table = new SpreadTable(m_data,d,null);

      m_table.setColumnWidth(0,160);
      m_table.setColumnWidth(1,60);
      m_table.setColumnWidth(2,100);
      m_table.setColumnWidth(3,150);


	// Column 1 becomes a checkbox holding Boolean values; columns 2 and 3 become drop-downs with
	// two and three choices.
	Grid grid = m_table.getGrid();
      grid.setColumnPainter(1, CheckPainter.getPainter());
      grid.setColumnCellInputHandler(1, BooleanInputHandler.getCellInputHandler());

      ChoiceInputHandler cih1 = new ChoiceInputHandler();
      cih1.setItems( new String[] { m_msgBundle.getMessage("1440",false), m_msgBundle.getMessage("1450",false) });
      grid.setColumnCellInputHandler(2, cih1);

      ChoiceInputHandler cih2 = new ChoiceInputHandler();
      cih2.setItems( new String[] { m_msgBundle.getMessage("1460",false), m_msgBundle.getMessage("1470",false), m_msgBundle.getMessage("1480",false) });
      grid.setColumnCellInputHandler(3, cih2);
   }

   /**
    * Maps each action's option string to a checkbox and two choices. A selects key 1450 in column
    * 2 and S selects 1440. A letter on both sides of the slash selects 1480 in column 3, left only
    * selects 1460, and right only selects 1470. Example: "-/A" gives checked, 1450, 1470. A null
    * or any other string, including "-/-", leaves the row unchecked with 1440 and 1480.
    */
   protected void initializePage()
   {
      // This if chain fixes the row-to-action order; updateObject repeats it, so the two must stay
      // in step.
      for(int i=0; i<4; i++)
      {
         String action;
         String s = null;

         if (i == 0)
         {
            action = "apy";
         }
         else if (i == 1)
         {
            action = "rem";
         }
         else if (i == 2)
         {
            action = "set_";
         }
         else
         {
            action = "prv";
         }

         s = m_obj.getAuditOptions(action);
         if (s != null)
         {
            if (s.equals("A/A"))
            {
               m_data.setData(1,i,Boolean.TRUE);
               m_data.setData(2,i,m_msgBundle.getMessage("1450",false));
               m_data.setData(3,i,m_msgBundle.getMessage("1480",false));
            }
            else if (s.equals("A/-"))
            {
               m_data.setData(1,i,Boolean.TRUE);
		   m_data.setData(2,i,m_msgBundle.getMessage("1450",false));
               m_data.setData(3,i,m_msgBundle.getMessage("1460",false));
            }
            else if (s.equals("-/A"))
            {
               m_data.setData(1,i,Boolean.TRUE);
		   m_data.setData(2,i,m_msgBundle.getMessage("1450",false));
               m_data.setData(3,i,m_msgBundle.getMessage("1470",false));
            }
            else if (s.equals("S/S"))
            {
               m_data.setData(1,i,Boolean.TRUE);
		   m_data.setData(2,i,m_msgBundle.getMessage("1440",false));
               m_data.setData(3,i,m_msgBundle.getMessage("1480",false));
            }
            else if (s.equals("S/-"))
            {
               m_data.setData(1,i,Boolean.TRUE);
		   m_data.setData(2,i,m_msgBundle.getMessage("1440",false));
               m_data.setData(3,i,m_msgBundle.getMessage("1460",false));
            }
            else if (s.equals("-/S"))
            {
               m_data.setData(1,i,Boolean.TRUE);
		   m_data.setData(2,i,m_msgBundle.getMessage("1440",false));
               m_data.setData(3,i,m_msgBundle.getMessage("1470",false));
            }
            else
            {
               // Unrecognised strings fall back to the same defaults as a null string.
               m_data.setData(1,i,Boolean.FALSE);
		   m_data.setData(2,i,m_msgBundle.getMessage("1440",false));
               m_data.setData(3,i,m_msgBundle.getMessage("1480",false));
            }

         }
         else
         {
            m_data.setData(1,i,Boolean.FALSE);
            m_data.setData(2,i,m_msgBundle.getMessage("1440",false));
            m_data.setData(3,i,m_msgBundle.getMessage("1480",false));
         }
      }
   }

   /**
    * Both handlers only flag the page as modified; neither touches m_data.
    */
   public void itemStateChanged(ItemEvent e)
   {
      setModified(true);
   }

   public void cellEdited(TableEvent e)
   {
      setModified(true);
   }

   public void cellEditing(TableEvent e)
   {

   }

   /**
    * Does nothing unless the page is displayed, so the object's audit settings stay unchanged.
    * Otherwise it switches auditing on first, then writes one option string per row, reversing
    * initializePage's mapping.
    */
   public void updateObject()
   {
      if (isDisplayed())
      {
         m_obj.setAuditStatus(true);
         for (int i = 0; i<4; i++)
         {
            String action;

            if (i == 0)
            {
               action = "apy";
            }
            else if (i == 1)
            {
               action = "rem";
            }
            else if (i == 2)
            {
               action = "set_";
            }
            else
            {
               action = "prv";
            }

            // Compared by identity with Boolean.TRUE; any other cell value, including null, writes
            // "-/-" for the action.
            if (m_data.getData(1,i) == Boolean.TRUE)
            {
               // The six branches cover every pairing of the two column 2 choices with the three
               // column 3 choices. A checked row whose text matches none of them gets no
               // setAuditOptions call. Example: 1450 with 1460 writes "A/-".
               if (((String) m_data.getData(2,i)).equals(m_msgBundle.getMessage("1440",false))
                   &&
                   ((String) m_data.getData(3,i)).equals(m_msgBundle.getMessage("1480",false)))
               {
                  m_obj.setAuditOptions(action,"S/S");
               }
               else if (((String) m_data.getData(2,i)).equals(m_msgBundle.getMessage("1440",false))
                        &&
                        ((String) m_data.getData(3,i)).equals(m_msgBundle.getMessage("1460",false)))
               {
                  m_obj.setAuditOptions(action,"S/-");
               }
               else if (((String) m_data.getData(2,i)).equals(m_msgBundle.getMessage("1440",false))
                        &&
                        ((String) m_data.getData(3,i)).equals(m_msgBundle.getMessage("1470",false)))
               {
                  m_obj.setAuditOptions(action,"-/S");
               }
               else if (((String) m_data.getData(2,i)).equals(m_msgBundle.getMessage("1450",false))
                        &&
                        ((String) m_data.getData(3,i)).equals(m_msgBundle.getMessage("1480",false)))
               {
                  m_obj.setAuditOptions(action,"A/A");
               }
               else if (((String) m_data.getData(2,i)).equals(m_msgBundle.getMessage("1450",false))
                        &&
                        ((String) m_data.getData(3,i)).equals(m_msgBundle.getMessage("1460",false)))
               {
                  m_obj.setAuditOptions(action,"A/-");
               }
               else if (((String) m_data.getData(2,i)).equals(m_msgBundle.getMessage("1450",false))
                        &&
                        ((String) m_data.getData(3,i)).equals(m_msgBundle.getMessage("1470",false)))
               {
                  m_obj.setAuditOptions(action,"-/A");
               }
            }
            else
            {
               m_obj.setAuditOptions(action,"-/-");
            }
         }
      }
   }
}
