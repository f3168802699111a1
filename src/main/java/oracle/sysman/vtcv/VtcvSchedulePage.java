/*
 * Property page for a user's weekly notification schedule, shown as a grid with one row per day
 * and one column per hour, where each cell holds a brush: none, pager, email, or pager and email.
 * initializePage loads the stored schedule, shifts it to the current time zone and writes each
 * interval into the grid. The brush buttons fill the selected cells, rows or columns. updateObject
 * reads every cell back, shifts the result to GMT and stores it. setData, getData and
 * initializePage all use m_wkSchedule, which only onCreatePage creates.
 */
package oracle.sysman.vtcv;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Calendar;

import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.TextImagePainter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvNotificationSchedule;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.vxxSchedule.VxxInterval;
import oracle.sysman.vxx.vxxSchedule.VxxInvalidIntervalsException;
import oracle.sysman.vxx.vxxSchedule.VxxNotificationSchedule;
import oracle.sysman.vxx.vxxSchedule.VxxSchedule;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtcvSchedulePage extends VtoPropertyPage
{

    private VtcvUser m_userClientObj;

    /**
     * The field is static, but each constructor reassigns it with its own user's locale, so the
     * page constructed most recently sets the bundle for every instance.
     */
    private static MessageBundle m_msg = null;

    /**
     * Set to true only after initializePage has filled the grid. updateObject checks it, so a page
     * whose load failed does not replace the stored schedule with an empty one.
     */
    boolean m_bNeedUpdateObject=false;

    VdvNotificationSchedule m_ns=null;

    /**
     * Brush IDs. The value 0 stands for no notification and is stored in the grid as null. The
     * values 101 to 103 are the only values that getBrushValue keeps.
     */
    private static final Integer m_brNoNotification = new Integer(0);
    private static final Integer m_brPager = new Integer(101);
    private static final Integer m_brEmail = new Integer(102);
    private static final Integer m_brPagerEmail = new Integer(103);


    private VtcvWkSchedule m_wkSchedule;

    VtcvSchedulePage(VtcvUser userClientObj)
    {
        super("");


        //  Set message bundle
        m_msg = MessageBundle.getMessageBundle("Vtc", userClientObj.getCurrentLocale());

        setTitle(m_msg.getMessage("6602",false));

        m_userClientObj = userClientObj;

        setHelpBook("master");
        setHelpTopic("VtcvSchedulePage");

//      delay actual construction until required
        setUIDeferred(true);

    }

    public void setObject(VtoObject object)
    {
        super.setObject(object);
        // The object must be a VtcvUser; any other type makes this cast throw ClassCastException.
        m_userClientObj = (VtcvUser)object;
    }

    /**
     *  Does nothing.
     */
    public void setObject(VboObject object)
    {

    }

    /**
     *  Returns the back-end object of the user.
     */
    protected VboObject getObject()
    {
        return m_userClientObj.getBackendObj();
    }


    /* Fills the schedule grid from the user's notification schedule */
    protected void initializePage()
    {
        try
        {
            // Each exception caught at the end of this method is traced, which leaves the grid
            // unfilled and m_bNeedUpdateObject false.
            m_ns = m_userClientObj.m_userServerObj.getNotificationSchedule(m_userClientObj.getSessionKey());

            VxxSchedule vxxShedule = m_ns.getSchedule();

            VxxNotificationSchedule vxxNs = null;

            try
            {
                // If this conversion throws, the trace is printed and vxxNs stays null, so the
                // check below returns before the grid is touched.
                vxxNs = new VxxNotificationSchedule(vxxShedule);
            }
            catch(VxxInvalidIntervalsException e){e.printStackTrace();}
            catch(ClassNotFoundException e){e.printStackTrace();}
            catch(IOException e){e.printStackTrace();}

            if (vxxNs == null) return;

            // Need to convert to current as it is owned by the user
            vxxNs.adjustIntervalToCurrentTZ();



            Grid grid = m_wkSchedule.getTable().getGrid();
            grid.getDataSource().getRowCount();
            grid.getDataSource().getColumnCount();

            VxxInterval[] intervals = vxxNs.getIntervals();

            for (int i=0;i<intervals.length;i++)
            {
               int nBrush = intervals[i].VALUE;

               int nDayOfWeek = intervals[i].DAY_OF_WEEK;

               int nHourOfDay = intervals[i].HOUR_OF_DAY;

               // Calendar day constants run from SUNDAY, which is 1, to SATURDAY, which is 7, so
               // subtracting SUNDAY gives rows 0 to 6. For example, Monday, which is 2, goes to
               // row 1. Cells that no interval names keep their previous contents.
               setData(nDayOfWeek-Calendar.SUNDAY, nHourOfDay, nBrush);
            }

            m_bNeedUpdateObject = true;

            grid.requestFocus();
        }
        catch (VxxIllegalAccessException e)
        {
            VxxtTRACE.out(e);
        }
        catch (VdvNoSuchUserException e)
        {
            VxxtTRACE.out(e);
        }
        catch(VxxInvalidOEMKeyException e)
        {
            VxxtTRACE.out(e);
        }


    }

    /**
     * Cached on first use by getPaintData. Each row holds the brush ID, the image, the label
     * without its mnemonic marker, and the raw message label.
     */
    Object[][] m_painterData = null;


    private Object[][] getPaintData()
    {

        if (m_painterData == null)
        {

                    //  Get Icons

            ImageBundle imageBundle = ImageBundle.getImageBundle(getImageLoader(), "Vtc");

            Object[][] tempObj = new Object[][]
                        {
                            {m_brNoNotification,imageBundle.getImage("5000"),"",m_msg.getMessage("7113",false)},
                            {m_brPager, imageBundle.getImage("5001"),"",m_msg.getMessage("7114",false)},
                            {m_brEmail, imageBundle.getImage("5002"),"",m_msg.getMessage("7115",false)},
                            {m_brPagerEmail, imageBundle.getImage("5003"),"",m_msg.getMessage("7116",false)}
                        };

            for ( int i=0; i< tempObj.length;i++)
            {
                // Column 2 is derived from the message in column 3 with its mnemonic annotation
                // removed; the painter shows this plain form.
                tempObj[i][2] = MnemonicUtils.getUnannotatedLabel((String) tempObj[i][3]);
            }
           m_painterData = tempObj;
        }

        return m_painterData;
    }

    protected void onCreatePage()
    {

        setLayout(new BorderLayout( ));
        VtxGBPanel mainPanel = new VtxGBPanel(new GridBagLayout());



        String instructions = m_msg.getMessage("7104",false);

        MultiLineLabel instructionsLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), instructions );

        mainPanel.add(instructionsLabel,
                        0,1,1,1,GridBagConstraints.HORIZONTAL,GridBagConstraints.NORTHWEST,
                         0,0,5,5,0,5);



         m_wkSchedule = new VtcvWkSchedule(false, m_userClientObj.getCurrentLocale());

        mainPanel.add(m_wkSchedule,0,2,1,1,GridBagConstraints.BOTH,GridBagConstraints.NORTHWEST,
                      1,1,5,5,0,5);


        //   -------- add button panel ----------------
        LWComponent buttons = getButtons();

        mainPanel.add(buttons,0,3,1,1,GridBagConstraints.NONE,GridBagConstraints.SOUTH,
                        0,0,5,5,5,5);

        // set painter , every box corresponds a data grid

        // create default painter
        TextImagePainter painter = new TextImagePainter(2);

        Object[][] tmpObj = getPaintData();
        painter.setData(tmpObj);

        // set anybrush as the default painter brush
        painter.setDefaultData( (Image) tmpObj[0][1], (String) tmpObj[0][2]);

        Grid grid = m_wkSchedule.getTable().getGrid();
        grid.getDataSource().getColumnCount();
        grid.setDefaultPainter(painter);

        grid.setPreferredRowsOnScreen(2);

        add(mainPanel, BorderLayout.CENTER);

        validate();
    }


    // Create object from property page details
    protected void updateObject() throws VtoException
    {
        // Nothing is saved unless initializePage completed a load.
        if (!m_bNeedUpdateObject) return;

        VxxNotificationSchedule vxxNs = new VxxNotificationSchedule();

        try
        {

            // Visits every day from SUNDAY to SATURDAY and every hour from 0 to 23. Cells that are
            // null or 0 are left out of the new schedule. For example, Tuesday, which is 3, reads
            // row 2.
            for ( int i = Calendar.SUNDAY;i <= Calendar.SATURDAY;i++)
            {
                int nDayOfWeek = i - Calendar.SUNDAY;

                for(int j=0;j<24;j++)
                {
                    Integer nBrush = getData(nDayOfWeek,j);

                    if (nBrush != null && nBrush.intValue() != 0)
                    {
                        // Brush IDs from 101 to 103 fit in a short without loss.
                        vxxNs.setScheduleAt(i, j, nBrush.shortValue());
                    }
                }

    
            }

        // Convert to GMT before storing
        vxxNs.adjustIntervalToGMTZ();

        VxxSchedule vxxSchedule  = null;

        try {
            vxxSchedule = vxxNs.getSchedule();
            } catch(java.io.IOException ex) {ex.printStackTrace();}

            // The new schedule is written into m_ns, the object loaded in initializePage, which is
            // then sent back under the user's session key.
            m_ns.setSchedule(vxxSchedule);

        m_userClientObj.m_userServerObj.setNotificationSchedule(m_userClientObj.getSessionKey(),m_ns);
        }
        catch (VdvNoSuchUserException e)
        {
            VxxtTRACE.out(e);
            // Each failure is traced and then rethrown as a VtoException that carries only the
            // original message.
            throw new VtoException( e.getMessage());
        }
        catch (VxxIllegalAccessException e)
        {
            VxxtTRACE.out(e);
            throw new VtoException(e.getMessage());
        }
        catch(VxxInvalidOEMKeyException e)
        {

            VxxtTRACE.out(e);
            throw new VtoException(e.getMessage());

        }
    }


    // day: 0..6  hour: 0..23
    void setData(int nDayOfWeek, int nHourOfDay, int nBrush)
    {
        // The data source takes the column first and then the row, so the hour selects the column
        // and the day selects the row. The brush passes through getBrushValue, so 0 and any
        // unknown value are stored as null.
        m_wkSchedule.getTable().getGrid().getDataSource().setData( nHourOfDay,nDayOfWeek, getBrushValue(nBrush));
    }

    Integer getData(int nDayOfWeek, int nHourOfDay)
    {
        // An empty cell gives null. The cast expects every non-empty cell to hold an Integer, as
        // setData and setSelectedData store.
        return (Integer) m_wkSchedule.getTable().getGrid().getDataSource().getData(nHourOfDay, nDayOfWeek);
    }

    void setSelectedData(Integer nBrush)
    {

        // A zero brush is turned into null so that cleared cells look the same as cells left empty
        // when loading.
        if (nBrush.intValue() == 0) nBrush = null;

        Grid grid= m_wkSchedule.getTable().getGrid();

        GridSelection  selection = grid.getGridSelection();
        if (selection.isSomethingSelected())
        {
          // Single cells, whole columns and whole rows are read from the selection separately, and
          // each kind that is present is filled.
          Cell[] cells = selection.getSelectedCells();
          if (cells !=null)
          {
              for (int i =0;i<cells.length;i++)
              {
                  grid.getDataSource().setData(cells[i].column,cells[i].row, nBrush);
              }
              grid.requestFocus();
          }

          // for entire column selection
          int[] nColumnIndices =selection.getSelectedColumns();
          if ( nColumnIndices != null)
          {
              int nRow = grid.getDataSource().getRowCount();

              for ( int i= 0;i<nColumnIndices.length;i++)
              {
                  for ( int j=0;j<nRow;j++)
                  {
                      grid.getDataSource().setData(nColumnIndices[i],j, nBrush);
                  }

              }
              m_wkSchedule.getTable().getColumnHeader().requestFocus();
          }

          // A selected row is one day, so it is filled across all of its hour columns.
          int[] nRowIndices =selection.getSelectedRows();
          if ( nRowIndices != null)
          {
              int nColumn = grid.getDataSource().getColumnCount();

              for ( int i= 0;i<nRowIndices.length;i++)
              {
                  for ( int j=0;j<nColumn;j++)
                  {
                      grid.getDataSource().setData(j,nRowIndices[i], nBrush);
                  }

              }
              m_wkSchedule.getTable().getRowHeader().requestFocus();
          }
        }
    }



    private LWComponent getButtons()
    {
//      outer panel
        LWComponent mainPanel = new LWComponent();
        mainPanel.setLayout(new FlowLayout());


        ActionListener buttonListener =
            new ActionListener() {
                public void actionPerformed(ActionEvent e)
                {
                    // The cast holds because this listener is attached only to the
                    // VtcvScheduleButtons created below.
                    VtcvScheduleButton button = (VtcvScheduleButton)e.getSource();
                    setSelectedData(button.getID());
                }
            };


        Object[][] tmpobj= getPaintData();

        // one button per brush
        for(int j = 0; j < tmpobj.length;  j++)
        {
            // One button for each brush row; the raw message label from column 3 becomes the
            // button label.
            VtcvScheduleButton button =
                new VtcvScheduleButton((Integer)tmpobj[j][0],((Image)tmpobj[j][1]), (String)tmpobj[j][3]);
            button.addActionListener(buttonListener);
            mainPanel.add(button);
        }
        return mainPanel;
    }




    /**
     * Maps a stored brush number to one of the shared Integer constants. The value 0 and any
     * unknown value give null. For example, 102 gives m_brEmail, while 104 gives null, so that
     * interval is dropped when loading.
     */
    private Integer getBrushValue(int nValue)
    {
         Integer integerValue;

        switch (nValue)
        {
            case 0:
                integerValue = null;
                break;
            case 101:
                integerValue = m_brPager;
                break;
            case 102:
                integerValue = m_brEmail;
                break;
            case 103:
                integerValue = m_brPagerEmail;
                break;
            default:
                integerValue = null;
        }
        return integerValue;
    }



}
