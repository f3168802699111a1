package oracle.sysman.vto.vtoIcache;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.UIManager;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableFocusAdapter;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxIcache.VxxMessage;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 *  This dialog is used to change the disk space of data files.
 */

public class VtoChangeDiskSpaceDialog extends BufferedDialog
   implements VtoButtonListener, ToolBarActionListener, WindowListener, KeyListener
{

   /**
    * Pixel gap used both between the BorderLayout regions and as the inset of the outer border.
    */
   private static final int PAD = 5;

   /**
    * Stays null until the constructor has packed the dialog, so doLayout does not clamp the size
    * during construction.
    */
   private Dimension              m_minSize;

   private VtoSurrogate           m_object;

   private VtoDataFilesGrid       m_table;

   private ToolBarButton          m_removeButton;

   private StatusBarTextItem      m_totalSpaceVal;

   /**
    * Files taken out of the grid but not yet taken out of m_object. They are applied only when OK
    * succeeds; Cancel or closing the window discards them.
    */
   private Vector                 m_removedFiles;

   private boolean                m_wasChangeMade = false;

   /**
    * Sum in MB of every row OKActivated accepts, whether or not that row changed. It is reset to 0
    * at the start of each OK.
    */
   private long                   m_newTotalSize;

   private VtoButtonBar           m_buttonBar;

   /**
    * Determine whether or not any changes
    * were made.
    * @return true if the data files were
    * changed; false otherwise.
    */
   public boolean wasChangeMade()
   {
      return m_wasChangeMade;
   } // end wasChangeMade

   /**
    * Get total size of data files in MB.
    * @return total size in MB. Only valid
    * of change was made.
    */
   public long getNewTotalSize()
   {
      return m_newTotalSize;
   } // end getNewTotalSize()


   VtoChangeDiskSpaceDialog(BufferedFrame frameContainer, VtoSurrogate object)
   {
      super(frameContainer, VtoMessage.getMessage("900"), true);

      // store off parameters

      m_object = object;

      m_removedFiles = new Vector();

      // initialize ourselves

      addWindowListener(this);

      addKeyListener(this);

      LWContainer lwContainer = new LWContainer( new BorderLayout( PAD, PAD ));

      lwContainer.setBorderPainter( new FixedBorderPainter( PAD, PAD, PAD, PAD ));

      m_buttonBar = new VtoButtonBar(this, this, frameContainer, "master", "VtoChangeDiskSpaceDialog" );

      // Disble the OK button until the user
      // has made a change
      m_buttonBar.getOKButton().setEnabled( false );

      lwContainer.add(m_buttonBar, BorderLayout.SOUTH);

      // getMainComponent creates m_table and m_totalSpaceVal, so it must run before the loops
      // below and before updateTotalDiskSpaceLabel.
      lwContainer.add(getMainComponent(), BorderLayout.CENTER );

      add(lwContainer, BorderLayout.CENTER);

      // The existing files are inserted first,
      // followed by the previously entered new files.

      Vector resetList = m_object.getDataFileList();

      Vector newFiles = new Vector();

      // Existing files are added in list order now; new files are held back so they appear after
      // all existing ones.
      for (int i=0; i<resetList.size(); i++)
      {
         VtoDataFile file = (VtoDataFile) resetList.elementAt(i);

         if (file.isNew())
            newFiles.addElement(file);
         else
            m_table.addFile(file);
      } // end for

      // Now put in the previously entered files

      for (int i=0; i<newFiles.size(); i++)
      {
         VtoDataFile file = (VtoDataFile) newFiles.elementAt(i);
         m_table.addFile(file);
      } // end for

      // Finally, enter a blank line so
      // that the user can enter a new file.
      m_table.addFile(null);

      updateTotalDiskSpaceLabel( m_table.getTotalDiskSpace() );

      m_table.setFirstRowOnScreen( 0 );

      pack();

      // Taken after pack, so the packed size becomes the floor doLayout enforces from here on.
      m_minSize = getSize();

      WindowUtils.centerWindow( this, frameContainer );

      m_table.requestFocus();
   } // end constructor


   /**
    * Update the label shwoing the total disk space
    * in MB.
    * @param totalInMB the number of meg.
    */
   public void updateTotalDiskSpaceLabel( long totalInMB )
   {
      String space = VtoMessage.getMessage( "903",
                                             new Object[] {new Long( totalInMB )});

      m_totalSpaceVal.setText( space );

      validate();
   } // end updateTotalDiskSpaceLabel()


   /**
    * Turn on the OK button.
    */
   public void changeMade()
   {
      m_buttonBar.getOKButton().setEnabled( true );
   } // end changeMade()


   /**
    * Override doLayout to keep the window from
    * shrinking below its minimum size.
    * The minimum size for the window is the
    * size that is needed when the window is first
    * opened.
    */
   public void doLayout()
   {
      // Only dimensions below the minimum grow. For example, 300x200 against a 400x250 minimum
      // becomes 400x250, and 500x200 becomes 500x250.
      if ( m_minSize != null )
      {
         Dimension dim = getSize();

         if ( dim.width < m_minSize.width )
            dim.width = m_minSize.width;

         if ( dim.height < m_minSize.height )
            dim.height = m_minSize.height;

         setSize( dim );
      }

      super.doLayout();
   } // end doLayout()



   /**
    * Build the main component containing the static
    * label and the grid in which the data file
    * information is entered.
    */
   private LWComponent getMainComponent()
   {
      LWComponent mainComponent = new LWComponent();

      mainComponent.setLayout( new BorderLayout());

      // Add the top informational static text

      MultiLineLabel topLabel = new MultiLineLabel( WordWrapper.getTextWrapper(), VtoMessage.getMessage( "901" ));

      topLabel.setPreferredAspectRatio( 6.0f );

      mainComponent.add( topLabel, BorderLayout.NORTH );

      // Place the table in a group box
      LWContainer gridContainer = new LWContainer( new BorderLayout());

      gridContainer.setBorderPainter( UIManager.createGroupBoxPainter( new FixedBorderPainter( PAD, PAD, 0, PAD ),
         VtoMessage.getMessage( "902" )));

      // Dummy number that is long enough to be the
      // largest number possible, used to define
      // the size of the label.
      String totalSpace = VtoMessage.getMessage( "903",
                                new Object[] { "5,555,555,555,555,555,555,555,555,555"});

      StatusBar statusBar = new StatusBar( 1 );

      // The item starts with empty text. It is sized from the long sample string so later totals
      // fit without resizing.
      m_totalSpaceVal = new StatusBarTextItem( "", totalSpace, false );

      statusBar.addItem( m_totalSpaceVal );

      statusBar.setBorderPainter( NullPainter.getPainter());

      // Put the grid on the center
      m_table = new VtoDataFilesGrid();

      m_table.setDialog(this);

      m_table.addFocusListener( new FileCellFocusHandler( this ));
      m_table.getGrid().addKeyListener( this );
      m_table.getRowHeader().addKeyListener( this );

      gridContainer.add( new TableScrollBox( (Component) m_table, 0, 0 ), BorderLayout.CENTER );

      ToolBar toolBar = new ToolBar();

      toolBar.setBorderPainter( null );

      toolBar.addToolBarActionListener( this );

      toolBar.setHorizontal( true );

      Image removeImg = VtoImage.getImage( "3001" );

      ImageStrip strip = new ImageStrip( removeImg, 17 );

      m_removeButton = new ToolBarButton( 0, strip );

      m_removeButton.setHelpText( VtoMessage.getMessage( "904" ));

      toolBar.addItem( m_removeButton );

      // Stays disabled until focus lands on a row holding a new file.
      m_removeButton.setEnabled( false );

      gridContainer.add( toolBar, BorderLayout.SOUTH );

      mainComponent.add( gridContainer, BorderLayout.CENTER );

      // put the status bar on the bottom
      LWContainer statusBarContainer = new LWContainer(new BorderLayout());
      statusBarContainer.setBorderPainter( new FixedBorderPainter( PAD, 0, 0, 0 ));
      statusBarContainer.add(statusBar, BorderLayout.WEST);

      mainComponent.add( statusBarContainer, BorderLayout.SOUTH );

      return mainComponent;
   } // end getMainComponent()


   /**
    * Handler for remove button.
    */
   private void doRemove()
   {
      int clickedRow = m_table.getSelectedRow();

      // -1 means no row is selected, and nothing is done.
      if (clickedRow != -1)
      {
         // Only files added in this dialog can be removed; rows for existing files are left alone.
         if (m_table.isNewFile(clickedRow))
         {
            VtoDataFile removedFile = m_table.removeSelectedFile();

            // A null result is not queued, but the total and the button state are still refreshed
            // below.
            if ( removedFile != null)
               m_removedFiles.addElement(removedFile);

            // update total disk space
            updateTotalDiskSpaceLabel( m_table.getTotalDiskSpace() );

            // update which the remove button is enabled
            int currRow = m_table.getSelectedRow();
            // Re-evaluated for whichever row is selected once the removal is done.
            m_removeButton.setEnabled(m_table.isNewFile(currRow));

            changeMade();
         } // end if
      } // end if
   } // end doRemove()


   /**
    * Convert Mb to Kb.
    * @param mb an integer value in mb
    * @return in Kb.
    */
   private long mbToKb(long mb)
   {
      // 1 MB = 1024 KB; for example, 100 MB becomes 102400 KB. There is no overflow check.
      return (mb * 1024);
   } // end mbToKb()



   //***********************************************
   // Implementation of the WindowListener
   // interface. We are only interested in closing
   // the window.
   //***********************************************

   public void windowClosing(WindowEvent e)
   {
      try
      {
         Window wind = e.getWindow();

         // The window closes without calling removeFiles, so queued removals and edits are not
         // applied to m_object.
         wind.dispose();
      } // end try
      catch (Throwable ae )
      {
         VxxUtil.displayExceptionBox( ae );
      }
   } // end windowClosing()

   public void windowOpened(WindowEvent e)
   {
   } // end windowOpened()

   public void  windowClosed(WindowEvent e)
   {
   } // end windowClosed()

   public void  windowIconified(WindowEvent e)
   {
   } // end windowIconified()

   public void  windowDeiconified(WindowEvent e)
   {
   } // end windowDeiconified()

   public void  windowActivated(WindowEvent e)
   {
   } // end windowActivated()

   public void  windowDeactivated(WindowEvent e)
   {
   } // end windowDeactivated()

   /**
    * Remove any data files that we need to remove.
    */
   private void removeFiles()
   {
      int count = m_removedFiles.size();

      if (count > 0)
      {
         // Called before new rows are added, so a removed entry is gone from m_object before any
         // re-adds.
         for (int i=0; i<count; i++)
            m_object.removeDatafile((VtoDataFile)m_removedFiles.elementAt(i));

         // Cleared so that calling this again does not remove the same files twice.
         m_removedFiles.removeAllElements();

         m_wasChangeMade = true;
      }
   } // end removeFiles()

   /**
    * Determine whether or not there are
    * duplicate files.
    * @return true if duplicate rows found,
    * false otherwise.
    */
   private boolean isDuplicateFile()
   {
      boolean foundOne = false;

      // loop over files and check if duplicated
      Hashtable fileTab = new Hashtable();

      Vector vfiles = m_table.getFiles();

      for ( int i=0; i<vfiles.size(); i++ )
      {
            Object[] fileObjs = (Object[]) vfiles.elementAt( i );
            String   filename = (String) fileObjs[0];
            String   dirFileName = (String) fileObjs[1];
            // The key is the directory text followed directly by the file name, with no separator.
            // A null part is appended as the text "null", so two rows with both parts null give
            // the same key.
            String   newFile = new StringBuffer().append( dirFileName ).append( filename ).toString();

            // Hashtable.put returns the earlier value for a key already seen. Only the first
            // repeat is reported, and its row is selected.
            if ( fileTab.put( newFile, newFile ) != null )
            {
               foundOne = true;
               VxxUtil.reportError( VxxMessage.getMessage("0710"));
               m_table.selectRow(i, true);
               break;
            }
      }

      return foundOne;
   } // end isDuplicateFile


   //***********************************************
   // Implementation of VtoButtonListener
   //***********************************************

   public void OKActivated()
   {
      // Only a duplicate keeps the dialog open. If an exception is thrown, it is shown and the
      // dialog still closes in the finally block.
      boolean goodState = true;

      m_newTotalSize = 0;

      try
      {
         VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

         // loop over files and check if duplicated
         if (isDuplicateFile() == false)
         {
            // First, remove any files to be removed.
            removeFiles();

            // Then insert all of the new files that
            // were added and modify any of the existing
            // objects.
            Vector files = m_table.getFiles();

            for (int i=0; i<files.size(); i++)
            {
               Object[] row = (Object[]) files.elementAt(i);

               // Row layout: 0 is the file name, 1 the directory, 2 the size in MB as a Long, 4
               // the VtoDataFile, or null for a row typed in this dialog.
               Object dataObj = row[ 4 ];

               String filename = (String) row[ 0 ];
               String directory = (String) row[ 1 ];

               // get size of new file in meg
               Long   sizeVal = (Long) row[ 2 ];
               long sizeInMb = sizeVal.longValue();

               // Rows lacking a name, a directory or a positive size are skipped and not added to
               // the total.
               if ( filename != null && directory != null && sizeInMb > 0 )
               {
                  // This is a new file. Add it to
                  // the list.
                  if (dataObj == null)
                  {
                     VtoDataFile addedFile =
                        new VtoDataFile(directory, filename,
                                        mbToKb( sizeInMb ));

                     m_object.addDatafile( addedFile );

                     m_wasChangeMade = true;
                  } // end if file is new
                  else
                  {
                     VtoDataFile existingFile = (VtoDataFile) dataObj;

                     // Only new files whose name or directory changed are replaced. The
                     // replacement takes the current size, so a size change is picked up at the
                     // same time.
                     if (existingFile.isNew() &&
                         (!filename.equals( existingFile.getFileName()) ||
                          !directory.equals (existingFile.getDirectory()) ))
                     {
                        // Size and/or file name has been changed,
                        // so just remove the old entry from the
                        // object and add it back.

                        VtoDataFile addedFile =
                          new VtoDataFile(directory, filename,
                                          mbToKb( sizeInMb ));

                        m_object.removeDatafile( existingFile );

                        m_object.addDatafile( addedFile );

                        m_wasChangeMade = true;
                     } // end if same file, but new name

                     // simply a modification to the size.
                     // if the size has changed, make the
                     // modification.
                     else if ( VtoDataFilesGrid.kbToMb(existingFile.getAllocated()) != sizeInMb )
                     {
                        existingFile.setAllocated( mbToKb(sizeInMb) );
                        m_object.modifyDatafile( existingFile );
                        m_wasChangeMade = true;
                     }
                  } // end else not a new file

                  // update count of data files
                  m_newTotalSize += sizeInMb;
               }
            } // end for each data file entered
         } // end if no duplicates
         else
            // if duplicates, make sure that dialog stays open
            goodState = false;

      } // end try
      catch (Throwable ae)
      {
         VxxUtil.displayExceptionBox( ae );
      }
      finally
      {
         // The cursor is restored whether the work succeeded or threw.
         VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);

         if (goodState)
            dispose();
      }
   } // end OKActivated()


   public void cancelActivated()
   {
      dispose();
   } // end cancelActivated()



   //***********************************************
   // Implementation of ToolBarActionListener
   //***********************************************

   public void toolBarItemActionPerformed(ToolBarEvent e)
   {
      try
      {
         doRemove();
      } // end try
      catch (Throwable ae )
      {
         VxxUtil.displayExceptionBox( ae );
      }
   } // end toolBarItemActionPerformed()


   //***********************************************
   // Implementation of KeyListener
   //***********************************************

   public void keyTyped(KeyEvent event)
   {
      // Removal is done in keyPressed. Here the typed Delete character from the grid is consumed
      // so it is not handled a second time.
      if (event.getKeyChar() == KeyEvent.VK_DELETE)
      {
         if (event.getSource() == m_table.getGrid())
         {
            event.consume();
         } // end if remove pressed
      }
   } // end keyTyped()

   public void keyReleased(KeyEvent event)
   {
   } // end keyReleased()

   public void keyPressed(KeyEvent event)
   {
      try
      {
         Object source = event.getSource();

         if (event.getKeyCode() == KeyEvent.VK_DELETE)
         {
            // Delete pressed in any other component does not remove rows.
            if (source == m_table.getGrid() ||
                source == m_table.getRowHeader())
            {
              doRemove();
            } // end if remove pressed
         } // end if delete key
         // need to customize the escape key
         else if ( event.getKeyCode() == KeyEvent.VK_ESCAPE )
         {
            // Escape goes through the Cancel button, so it behaves exactly like clicking Cancel.
            m_buttonBar.getCancelButton().simulatePush();
         }
      } // end try
      catch (Throwable ae )
      {
         VxxUtil.displayExceptionBox( ae );
      }
   } // end keyPressed()


   //***********************************************
   // private inner class for focus change handler
   //***********************************************

   private static class FileCellFocusHandler extends TableFocusAdapter
   {

      /**
       * Kept so the handler can reach the dialog's private button and grid.
       */
      private final VtoChangeDiskSpaceDialog dialog;

      private FileCellFocusHandler(VtoChangeDiskSpaceDialog dialog)
      {
         super();

         this.dialog = dialog;
      }

      public void focusCellChanged(TableEvent event)
      {
         try
         {
            // Enable or disable the remove button.
            int currRow = event.getCell().row;
            // Remove is enabled only while the focused row holds a file added in this dialog.
            dialog.m_removeButton.setEnabled(dialog.m_table.isNewFile(currRow));

         } // end try
         catch (Throwable ae )
         {
            VxxUtil.displayExceptionBox( ae );
         }
      } // end focusCellChanged()
   } // end private inner class

} // end VtoChangeDiskSpaceDialog
