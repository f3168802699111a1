/*
 * Builds the toolbar for an analysis chart frame and routes each button click, the inline
 * extrapolation controls and the aggregate-level combo box to that frame and its chart. A toolbar
 * click first saves pending date-toolbar edits, then starts a worker thread that shows a busy
 * cursor and progress message, calls handleEvent and restores both. Picking a combo entry starts
 * another worker that runs updateChartAggr, which calls setAggLevel and setAggLevelEx to rebuild
 * every analysis class at the new level, keeping selected instances, resources and aggregate
 * functions, and then refreshes the chart. initAggLevel refills the combo, and
 * m_nPrevAggregateIndex is shared by these paths so that choosing the same level again does
 * nothing.
 */
package oracle.sysman.vtp;

import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.SeparatorBorderPainter;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarCheck;
import oracle.ewt.toolBar.ToolBarComponentWrapper;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.ewt.toolBar.ToolBarToolTip;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggFunction;
import oracle.sysman.vtd.VtdAggregates;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmImages;
import oracle.sysman.vto.VtoWizardApplication;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * The toolbar (using EWT components) for an analysis chart
 */
public class VtpAnalysisChartToolbar extends ToolBar
      implements ToolBarActionListener, ActionListener,ItemListener
{

   /**
    * Owning frame; every action is passed to it or to its chart, and the constructor must set it
    * before it reads the frame's menu bar font.
    */
   private VtpAnalysisChartFrame m_parent;

   // buttons
   private ToolBarButton printButton;
   private ToolBarButton reportButton;
   private ToolBarButton extTimeButton;
   private ToolBarButton extValueButton;
   private ToolBarButton extrapolateButton;
   private ToolBarButton saveAsButton;
   private ToolBarButton optionsButton;
   private ToolBarButton zoomInButton;
   private ToolBarButton zoomOutButton;

   /**
    * These extrapolation controls are built in the constructor, then removed and re-added as a
    * group by showExtrapolation.
    */
   private LWLabel        extLabel;
   private LWLabel        extLabel2;
   private LWTextField    extValue;
   private LWTextField    extResult;
   /**
    * A single separator instance, kept in a field so that showExtrapolation can remove and re-add
    * that exact item.
    */
   private ToolBarSeparator extSeparator = new ToolBarSeparator();

   private ToolBarButton  plotButton;
   private ToolBarCheck   showLegendButton;
   private ToolBarCheck   autoScaleButton;
   private ToolBarButton  setLingerButton;
   private ToolBarButton  viewExclusionsButton;
   private ToolBarButton  removeLineButton;
   private boolean        m_extToValue;
   /**
    * The linear fit from the last showExtrapolation call; the plot button passes it to
    * plotExtrapolation, and it becomes null whenever the controls are hidden.
    */
   private VtpLinearFit   m_currentFit;

   /*Enable selection of the aggregate level*/
   private ComboBox  m_comboBoxAggregate;
   /**
    * Passed with the combo box to the VtpAnalysisClassDetailsPage helpers that turn a combo index
    * into a level and a suffix.
    */
   private VtdAggregates     m_vtdAggregates;
   /**
    * The level last applied or offered; setAggLevel returns early when the newly chosen level
    * equals it.
    */
   private int m_nPrevAggregateIndex = -1 ;

   /**
    * Constructor.
    */
   public VtpAnalysisChartToolbar(VtpAnalysisChartFrame parent)
   {
      setToolTipValue(new ToolBarToolTip(this));
      
      this.setBackground(VtdUtil.CHART_BACKGROUND_COLOR);
      
      // Nested border painters: a fixed 2-pixel inset on each side, wrapped twice in separator
      // painters, and only the outermost one is installed on the toolbar.
      FixedBorderPainter fbp = new FixedBorderPainter( 2 , 2 , 2 , 2 ) ;
      SeparatorBorderPainter svbp = new SeparatorBorderPainter( fbp , 2 , true , 0) ;
      SeparatorBorderPainter sbp = new SeparatorBorderPainter( svbp , 2 , true , 1 ) ;
      this.setBorderPainter( sbp ) ;


      // Must come before the menu font lookup further down, which calls m_parent.getMenuBar().
      m_parent = parent;

      // -------------------------------------------------------
      printButton = new ToolBarButton();
      printButton.setIcon(VtmImages.getImage("1044"));
      printButton.setHelpText(VtpStr.getMessage("5400"));
      addItem(printButton);

      // -----------------------------------------------------------
      reportButton = new ToolBarButton();
      reportButton.setIcon(VtmImages.getImage("1061"));
      reportButton.setHelpText(VtpStr.getMessage("5414"));
      addItem(reportButton);

      // -------------------------------------------------------
      addItem(new ToolBarSeparator());

      // -------------------------------------------------------
      saveAsButton = new ToolBarButton();
      saveAsButton.setIcon(VtpImages.getImage("1046"));
      saveAsButton.setHelpText(VtpStr.getMessage("5401"));
      addItem(saveAsButton);

      // -------------------------------------------------------
      addItem(new ToolBarSeparator());

      // -------------------------------------------------------
      optionsButton = new ToolBarButton();
      optionsButton.setIcon(VtmImages.getImage("1022"));
      optionsButton.setHelpText(VtpStr.getMessage("5402"));
      addItem(optionsButton);

      // -------------------------------------------------------
      extrapolateButton = new ToolBarButton();
      extrapolateButton.setIcon(VtpImages.getImage("1040"));
      extrapolateButton.setHelpText(VtpStr.getMessage("5403"));
      addItem(extrapolateButton);

      // -------------------------------------------------------
      viewExclusionsButton = new ToolBarButton();
      viewExclusionsButton.setIcon(VtpImages.getImage("1050"));
      viewExclusionsButton.setHelpText(VtpStr.getMessage("5404"));
      addItem(viewExclusionsButton);

      // -------------------------------------------------------
      removeLineButton = new ToolBarButton();
      removeLineButton.setIcon(VtpImages.getImage("1051"));
      removeLineButton.setHelpText(VtpStr.getMessage("5405"));
      addItem(removeLineButton);


      // -------------------------------------------------------
      addItem(new ToolBarSeparator());

      // --------------------------------------------------------
      extValueButton = new ToolBarButton();
      extValueButton.setIcon(VtpImages.getImage("1041"));
      extValueButton.setHelpText(VtpStr.getMessage("5406"));

      // --------------------------------------------------------
      // toolbar check to show/hide the legend
      showLegendButton = new ToolBarCheck();
      showLegendButton.setIcon(VtpImages.getImage("1047"));
      showLegendButton.setHelpText(VtpStr.getMessage("5407"));
      addItem(showLegendButton);

      // --------------------------------------------------------
      // toggles automatic scaling of the chart lines
      autoScaleButton = new ToolBarCheck();
      autoScaleButton.setIcon(VtpImages.getImage("1049"));
      autoScaleButton.setHelpText(VtpStr.getMessage("5408"));
      addItem(autoScaleButton);

      // -------------------------------------------------------
      addItem(new ToolBarSeparator());

      // --------------------------------------------------------
      extLabel = new  LWLabel(VtpStr.getMessage("5409"));
      // Plain components go in with add, not addItem, and showExtrapolation mirrors this by using
      // remove for the same four components.
      add(extLabel);

      // --------------------------------------------------------
      extValue = new LWTextField(VtpStr.getMessage("5410"));
      add(extValue);

      // --------------------------------------------------------
      addItem(extSeparator);

      // --------------------------------------------------------
      extLabel2 = new  LWLabel(VtpStr.getMessage("5411"));
      add(extLabel2);

      // --------------------------------------------------------
      extResult = new LWTextField("OBSOLETE");
      add(extResult);

      // Added here so the toolbar holds it, but the showExtrapolation(false, ...) call below
      // removes it again along with the other extrapolation controls.
      plotButton = new ToolBarButton();
      plotButton.setIcon(VtpImages.getImage("1043"));
      plotButton.setHelpText(VtpStr.getMessage("5413"));
      addItem(plotButton);

      // --------------------------------------------------------
      zoomInButton = new ToolBarButton();
      zoomInButton.setIcon(VtpImages.getImage("1062"));
      zoomInButton.setHelpText(VtpStr.getMessage("5282"));
      addItem(zoomInButton);

      // --------------------------------------------------------
      zoomOutButton = new ToolBarButton();
      zoomOutButton.setIcon(VtpImages.getImage("1061"));
      zoomOutButton.setHelpText(VtpStr.getMessage("5283"));
      addItem(zoomOutButton);

      // -------------------------------------
      addItem(new ToolBarSeparator());



      // -------------------------------------
      addItem(new ToolBarSeparator());


      // The label and the combo box share one panel, which is wrapped in a ToolBarComponentWrapper
      // so the toolbar can hold a non-toolbar component.
      VtxGBPanel p = new VtxGBPanel() ;
      // Label
      LWLabel l = new LWLabel(VtpStr.getMessage("5310"));
      // The label and combo box take the frame's menu bar font so they match the menu text.
      Font mnuFont = m_parent.getMenuBar().getFont();
      l.setFont(mnuFont);
      l.setToolTipValue(VtpStr.getMessage("5293"));

      // Combo
      m_comboBoxAggregate = new ComboBox() ;
      m_comboBoxAggregate.setEditable(false) ;
      m_comboBoxAggregate.setFont(mnuFont);
      m_comboBoxAggregate.setToolTipValue(VtpStr.getMessage("5293"));

      l.setLabelFor(m_comboBoxAggregate) ;


      p.add(l,
            0, 0, 1 , 1,
            0, 17,
            0.0, 0.0,
            0, 0, 0, 0) ;


      p.add(m_comboBoxAggregate,
            1, 0, 1, 1,
            0, 17,
            0.0, 0.0,
            0, 5, 0, 0) ;

      addItem(new ToolBarComponentWrapper(p)) ;
      // Registered while the combo box is still empty; initAggLevel fills it later, and only
      // SELECTED events from it are acted on.
      m_comboBoxAggregate.addItemListener(this);
      m_vtdAggregates = new VtdAggregates();

      // Hides the extrapolation controls that were just built, clears m_currentFit and repaints,
      // so the toolbar opens without them.
      showExtrapolation(false,null,null,null,null);

      // turn on events
      // -------------------------------------------------------------------------------
      addToolBarActionListener(this);


      // --------------------------------------------------------------------------------
      // initially disabled; enabled later through the setter methods
      optionsButton.setEnabled(false) ;
      extrapolateButton.setEnabled(false) ;
      removeLineButton.setEnabled(false) ;
      viewExclusionsButton.setEnabled(false) ;
      saveAsButton.setEnabled(false) ;

      // The legend check starts on and autoscale starts off; setLegend and setScaling change these
      // states later.
      showLegendButton.setState(true) ;
      autoScaleButton.setState(false) ;
   }

   /**
    * Turns the selection related buttons to enabled state
    * @param tf a flag showing if there is selection
    * @param bLinearFitOnly only the linear fit is selected
    */
   public void setSelectionActive( boolean tf, boolean bLinearFitOnly )
   {
      // Remove and extrapolate follow tf alone. For example, tf true with bLinearFitOnly true
      // turns on remove and extrapolate but keeps exclusions and options off, and tf false turns
      // off all four.
      removeLineButton.setEnabled(tf);
      extrapolateButton.setEnabled(tf);
      // exclusions and options are not available when only the linear fit is selected
      if( !bLinearFitOnly )
      {
         viewExclusionsButton.setEnabled(tf);
         optionsButton.setEnabled(tf);
      }
      else
      {
         viewExclusionsButton.setEnabled(false);
         optionsButton.setEnabled(false);
      }
   }

    public void setScaling( boolean state ){
        // Only sets the check's display state; the frame's setAutoScale is reached through
        // handleEvent when the user clicks the check.
        autoScaleButton.setState( state ) ;
    }

    public void setLegend( boolean tf ){
        showLegendButton.setState(tf);
    }


    /**
     * Options and save-as both start disabled in the constructor and are turned on only through
     * these setters or setSelectionActive.
     */
    public void setOptionsEnabled( boolean tf ){
        optionsButton.setEnabled(tf);
    }

    public void setSaveAsEnabled( boolean tf ){
        saveAsButton.setEnabled(tf);
    }



    /**
     * Handle toolbar item events.
     */
    public void toolBarItemActionPerformed(ToolBarEvent event)
    {
       // Runs on the calling thread before the worker starts, so any pending date edits are saved
       // before the action reads them; the action itself then runs on a separate thread.
       m_parent.saveDateToolbarChanges();

       // run the action on a separate thread
       new VtpAnalysisChartToolbarActionTask(this,this,event).start();
    }

    public void  handleEvent( ToolBarEvent event )
    {
      // Items are matched by reference against each field; an item that matches no branch does
      // nothing.
      if (event.getItem() == printButton)
      {
         m_parent.getChart().printChart();
      }
      else if (event.getItem() == reportButton ){
         m_parent.getChart().reportFrame();
      }
      else if (event.getItem() == plotButton ){
         // Plots the stored fit before hiding the controls, because hiding sets m_currentFit to
         // null and reversing the two steps would pass null.
         m_parent.getChart().plotExtrapolation(true,m_currentFit);
         showExtrapolation(false,null,null,null,null);

      }
      else if (event.getItem() == saveAsButton){
         m_parent.saveAnalysis(false);
      }
      else if (event.getItem() == optionsButton){
         m_parent.setOptions();
      }
      else if (event.getItem() == showLegendButton){
         if (Vtd.DEBUG)
            Vtd.TRACE("  * show/hide legend toggled");
         // getState already reflects the toggle that produced this event.
         m_parent.setLegend( showLegendButton.getState() );
      }
      else if (event.getItem() == autoScaleButton){
         if (Vtd.DEBUG)
            Vtd.TRACE("  * autoscale = " + autoScaleButton.getState());
         m_parent.setAutoScale( autoScaleButton.getState() );
      }
      else if (event.getItem() == removeLineButton){
         // removeLine gets both the selected item and whether that item is a linear fit.
         m_parent.getChart().removeLine(m_parent.getSelectedItem(),m_parent.isSelectedLinearFit());
      }
      else if (event.getItem() == viewExclusionsButton){
         m_parent.getChart().viewExclusions(m_parent.getSelectedItem());
      }
      else if (event.getItem() == extrapolateButton ){
         // Each click creates a new trend wizard and wizard application for the current selection.
         new VtpTrendWizard(new VtoWizardApplication()).create(m_parent,m_parent.getSelectedItem());
      }
      else if (event.getItem() == zoomOutButton){
         m_parent.getChart().zoomOut();
      }
      else if (event.getItem() == zoomInButton){
         m_parent.getChart().zoomIn();
      }

   }

   /**
    * A simple class that allows the action events (and  task status indicator)  to run
    * on a separate thread,so as not to lock out the current thread.
    */

   private static class VtpAnalysisChartToolbarActionTask extends Thread {
      /**
       * The caller passes the same toolbar as both m_toolbar and owner; owner gives access to the
       * frame for the cursor and progress message, and m_toolbar receives handleEvent.
       */
      private VtpAnalysisChartToolbar m_toolbar;
      private ToolBarEvent m_event;
      final private VtpAnalysisChartToolbar owner;

      public VtpAnalysisChartToolbarActionTask(VtpAnalysisChartToolbar owner, VtpAnalysisChartToolbar tb, ToolBarEvent event)
      {
         super("ToolBarActionTask");
         this.owner = owner;
         m_toolbar = tb;
         m_event = event;
      }

      public void run()
      {
    	 // Declared outside the try block so the finally block can pass it back to resetBusy.
    	 Cursor old = null ;
         try
         {
            // Save old cursor for restore later
            old = Vtd.setBusy(owner.m_parent);

             // begin the task
             owner.m_parent.setProgressMessage(VtpStr.getMessage("5323"));

             m_toolbar.handleEvent( m_event );
             // Thread.stop throws ThreadDeath in this thread, so the finally block below still
             // runs and restores the cursor and message.
             this.stop();
        }
         finally
         {
            // Runs whether handleEvent returns or throws, so the busy cursor and progress message
            // never outlast the action.
            Vtd.resetBusy(owner.m_parent, old);
             // end the task
            owner.m_parent.resetProgressMessage();
         }
     }
  }

    public void actionPerformed(ActionEvent e){
        e.getSource();
    }

    /**
     * Sets whether the extrapolation goes to a value.
     */
    public void setExtrapolateToValue(boolean toValue)
    {
        m_extToValue = toValue;
    }

    /**
     * Show/hide the extrapolation controls
     */
    public void showExtrapolation( boolean show,
                                   String legend1,
                                   String legend2,
                                   String value,
                                   VtpLinearFit linearFit)
    {
       if (Vtd.DEBUG)
          Vtd.TRACE("VtpAnalysisChartToolbar.showExtrapolation");
        // Replaced on every call; a hide call passes null and so clears the fit the plot button
        // would use.
        m_currentFit = linearFit;

        // The hide branch removes each control by reference; the show branch fills in the texts
        // and empties the result field before re-adding the controls.
        if(!show){
            remove(extLabel);
            remove(extLabel2);
            remove(extValue);
            remove(extResult);
            removeItem(plotButton);
            removeItem(extSeparator);

        }
        if(show){
            extLabel.setText(legend1);
            extLabel2.setText(legend2);
            extValue.setText(value);
            extResult.setText("");
            // The order of these adds sets the on-screen order: label, value field, separator,
            // second label, result field, plot button.
            add(extLabel);
            add(extValue);
            addItem(extSeparator);
            add(extLabel2);
            add(extResult);
            addItem(plotButton);
            extLabel.setVisible(show);
            extValue.setVisible(show);
            extLabel2.setVisible(show);
            extResult.setVisible(show);
            plotButton.setVisible(show);
        }
        // Runs after either branch so the toolbar lays itself out again after components are added
        // or removed.
        invalidateCanvas();
        repaintInterior();
        // The plot button is enabled each time the controls are shown. Focus goes to the
        // value field so the user can type right away.
        if(show){
            plotButton.setEnabled(true);
            extValue.requestFocus();
        }

    }

    public void setExtrapolationResult(String result){
        extResult.setText(result);
    }

    /**
     * Formatted with Double.toString, so 12.5 shows as "12.5" and 1.0E7 as "1.0E7".
     */
    public void setExtrapolationResult(double result){
        Double resultD = new Double(result);
        extResult.setText(resultD.toString());
    }
    public void itemStateChanged( ItemEvent e )
    {
       if (Vtd.DEBUG)
          Vtd.TRACE("VtpAnalysisChartToolbar.itemStateChanged");
       // Only the SELECTED half of a combo change counts, so the DESELECTED event that also comes
       // with a change does not start a second update task.
       if ( e.getSource() == m_comboBoxAggregate
            && e.getStateChange() == java.awt.event.ItemEvent.SELECTED)
       {
//          Independently from the method processing the change in the aggregate level
//          use a separate thread so as not to lock the user interface
          new VtpUpdateAggrTask(this).start();

       }

    }

   // ---------------------------------------------------------------------------
   private  void updateChartAggr()
   {
        // The steps run in a fixed order: apply the level, mark the frame changed, reset the date
        // range, return the chart's zoom to its start, show the chart page, then repaint the
        // parent.
        Cursor old = null;
      try
      {
         old = Vtd.setBusy(m_parent);
         // setAggLevel may return early when the level has not changed, but the refresh steps
         // below still run.
         setAggLevel(m_comboBoxAggregate.getSelectedIndex());
         m_parent.setChanged(true);
         // update the time period (start - end date)
         m_parent.initDateToolbar() ;
         // initialize the zoom history of the chart, so that you are at the "top"
         m_parent.getChart().zoomHome() ;
         //force the chart to refresh
         m_parent.showChartPage() ;
         // revalidate & repaint the new toolbar textfields
         ((LWComponent) this.getParent()).invalidate();
         ((LWComponent) this.getParent()).paintImmediate() ;

      }
      catch (Exception ex)
      {
         // Also catches the RuntimeException that setAggLevelEx throws, and the ClassCastException
         // raised if the toolbar's parent is not an LWComponent.
         VtdUtil.displayErrorBox(m_parent, ex);
      }

    finally
    {
        Vtd.resetBusy(m_parent, old);
    }

   }



   /**
    * A simple class that allows the aggregate level update (and status indicator)
    * to run on a separate thread,so as not to lock out the user interface
    */

   private static class VtpUpdateAggrTask extends Thread
   {
      final private VtpAnalysisChartToolbar owner ;
      public VtpUpdateAggrTask(VtpAnalysisChartToolbar owner)
      {
         super("VtpUpdateAggrTask");
         this.owner = owner ;
      }

      public void run()
      {
         try
         {
            // The progress message is set before the update and cleared in the finally block,
            // whether or not the update succeeds.
            owner.m_parent.setProgressMessage( VtpStr.getMessage("5323")) ;
            owner.updateChartAggr();
         }
         finally
         {
            owner.m_parent.resetProgressMessage();
         }
         // Comes after the finally block, so the progress message is already cleared when the
         // thread stops.
         stop();
      }
   } // end inner class definition


 /**
    * Set the aggregate level
    *
    */
   public void setAggLevel(int nIndex)
   {
      // The suffix and the level both come from the same combo index through the
      // VtpAnalysisClassDetailsPage helpers; the level is then compared with m_nPrevAggregateIndex
      // to skip the rebuild when nothing has changed.
      String aggregateSuffix = VtpAnalysisClassDetailsPage.getSuffix(m_comboBoxAggregate, m_vtdAggregates, nIndex);
      int nNewAggregateIndex = VtpAnalysisClassDetailsPage.getAggLevel(m_comboBoxAggregate, m_vtdAggregates, nIndex);



      // continue only if something does really get changed
      if (nNewAggregateIndex == m_nPrevAggregateIndex) return ;


      setAggLevelEx(nNewAggregateIndex,aggregateSuffix); // set aggregation level for all classes
      m_parent.setChanged(true);
      // Taken from the combo's current selection through getAggregateIndex, not from nIndex.
      m_nPrevAggregateIndex = getAggregateIndex();
   }


   /**
    * Set the aggregate level
    *
    */
   private void setAggLevelEx( int aggIndex, String aggSuffix )
   {
      // For each class in the analysis, loads resources and instances at the new suffix, marks the
      // ones whose labels were selected before, copies the selected state of aggregate functions
      // from the old level to the new one, and builds a replacement VtpAnalysisClass. The
      // replacements are then checked against the row warning limit and added to the frame, and
      // the chart is redisplayed. Any exception becomes a RuntimeException carrying only the
      // message.
      VtdClass classV = null;
      Vector resources = null;
      VtpAnalysisClass vbac = null;
      int aggOldIndex = -1;
      // Parallel to newVac: the entry at position i holds the selected VtdInstance objects for the
      // class at position i in newVac.
      Vector vParentClass = new Vector();
      VtpAnalysis analysis = null;
      Vector currentResources = null;
      Vector currentInstances = null;
      VtdResource vrs = null;
      VtdResource vcrs = null;
      // newVac and oldVac are filled in the same iteration, so a new class and the class it
      // replaces share an index.
      Vector newVac = new Vector();
      Vector oldVac = new Vector();
      Vector vInstance = null;
      try
      {
        analysis = m_parent.getAnalysis();
        Enumeration e = analysis.getClasses().elements();
        while( e.hasMoreElements() )
        {

          // These are created fresh for each class; the hashtables serve as label sets, with a
          // placeholder object as each value.
          Vector vNewResource = new Vector();
          Vector vNewInstance = new Vector();
          Vector vSelectedInstances = new Vector();
          Hashtable htSelectedComponents = new Hashtable();
          Hashtable htSelectedResources = new Hashtable();

          vbac = (VtpAnalysisClass)e.nextElement();
          classV = vbac.getClassV();
          aggOldIndex = vbac.getAggregateIndex();
          resources = vbac.getResources();
          vInstance = vbac.getInstances();
          currentResources = classV.getResources( m_parent.getSession(), aggSuffix );
          classV.getResourceAggFunctions( m_parent.getSession(), aggIndex, aggSuffix );
          // A class with a parent class takes its instances from the parent instead.
          if( !classV.hasParentClass() )
        {
          currentInstances = classV.getInstances( m_parent.getSession(), aggSuffix );
        }
          else
        {
          currentInstances = classV.getParentInstances( m_parent.getSession(), aggSuffix );
        }

      // get the selected prior states and put in structures for compare
      // check the instances of the new collect
        Enumeration  vInstanceEnmn = vInstance.elements();
        while( vInstanceEnmn.hasMoreElements() )
        {
           VtdInstance vi = (VtdInstance)vInstanceEnmn.nextElement();
           // An instance counts as selected when getNewCollect is true. Its label goes into the
           // set, a container for it goes to the new class, and the raw instance is kept for the
           // data count check.
           if( vi.getNewCollect() )
        {
           Object oDummy = new Object();
           htSelectedComponents.put( vi.getLabel(), oDummy );
           VtpAnalysisInstanceContainer vaic = new VtpAnalysisInstanceContainer( vi,classV );
           vNewInstance.addElement( vaic );
           vSelectedInstances.addElement( vi );
        }
      }

      // match the instances which belong to the new collection
      Enumeration e4 = currentInstances.elements();
        // Each instance at the new level is flagged by whether its label was selected before; a
        // selected label with no match at the new level is dropped.
        while( e4.hasMoreElements() )
        {
          VtdInstance vi = (VtdInstance)e4.nextElement();
          if( htSelectedComponents.containsKey( vi.getLabel() ) )
          {
            vi.setNewCollect( true );
          }
          else
          {
            vi.setNewCollect( false );
          }
        }


  // check the resources which was previously selected
        Enumeration vResEnum = resources.elements() ;
        // Only the labels of previously selected resources go to the new class, through
        // vNewResource.
        while( vResEnum.hasMoreElements() )
        {
          vrs = (VtdResource) vResEnum.nextElement() ;
          if( vrs.isResourceSelected() )
          {
            Object oDummy = new Object();
            htSelectedResources.put( vrs.getLabel(), oDummy );
            vNewResource.addElement( vrs.getLabel() );
          }
        }



        Enumeration  vCurrentResEnm = currentResources.elements();
        while( vCurrentResEnm.hasMoreElements() )
        {
          vcrs = (VtdResource)vCurrentResEnm.nextElement();
          if( htSelectedResources.containsKey( vcrs.getLabel() ) )
          {
             vcrs.setResourceSelected( true );
             // copy the selected aggregation functions from the prior vector
             Enumeration vResourceEnum = resources.elements();
             while( vResourceEnum.hasMoreElements() )
             {
                VtdResource vr = (VtdResource)vResourceEnum.nextElement();
                 // match
                 if( !vcrs.getLabel().equals( vr.getLabel() ) )
             {
               continue;
             }
               // Slots 1 to 7 inclusive. A slot's selected state is copied only when the old level
               // has a function there and the new level does too; for example, a slot present at
               // the old level but missing at the new one is left untouched.
               for( int s=1;s<8;s++ )
                 {
                   VtdAggFunction opv = vr.getAggregateFunction( aggOldIndex, s );
                   if( opv != null )
                   {
                      VtdAggFunction npv = vcrs.getAggregateFunction( aggIndex, s );
                    if( npv != null )
                    {
                      if( opv.isSelected() )
                      {
                       npv.setSelected( true );
                      }
                    else
                      {
                       npv.setSelected( false );
                      }
                 }
                  }
              }

                  }
               }
               else
               {
                  // Resources at the new level that were not selected before are explicitly
                  // deselected.
                  vcrs.setResourceSelected( false );
               }
            }

       // create the VTP analysis class with the selected instances and resources


            VtpAnalysisClass vtbac1 = new VtpAnalysisClass( aggIndex, aggSuffix, null, classV,
                                                currentResources,currentInstances, false,
                                                vNewInstance, vNewResource,
                                                m_parent.getAppContext() );


             // The relative-time settings and the start and end dates are copied from the old
             // class, so the new class covers the same period.
             vtbac1.setRelativeAggIdx( vbac.getRelativeAggIdx());
             vtbac1.setRelativeCount( vbac.getRelativeCount());
             vtbac1.setStartDate(vbac.getStartDate());
             vtbac1.setEndDate( vbac.getEndDate());
             vtbac1.setRelativeTime( vbac.isRelativeTime() );

             newVac.addElement(vtbac1);
             oldVac.addElement( vbac );
             vParentClass.addElement(vSelectedInstances) ;
          }

          Enumeration e5 = newVac.elements();
          while( e5.hasMoreElements() )
          {
            vbac = (VtpAnalysisClass)e5.nextElement();
            // Finds this class's selected instances by its position in newVac, which lines up with
            // vParentClass.
            Vector vClassInstances = (Vector)vParentClass.elementAt(newVac.indexOf( vbac ));
            // check if estimated memory consumption is not too high
            if( vbac.getClassV().getDataCount( m_parent.getSession(), vbac.getAggregateIndex(),
                                 vbac.getAggregateLevel(),vbac.getStartDate(), vbac.getEndDate(),vClassInstances ) > Vtd.VP_MAX_WARNINGCOUNT )
            {
              // The limit is turned into a string to fill in the message text.
              String sTemp = new Integer( Vtd.VP_MAX_WARNINGCOUNT).toString();
              // the warning can be suppressed by the user
              if( new VtdMessageBox( m_parent, VtpStr.formatMessage( "6176", new Object[] {sTemp} ),
                                     true,
                                     Vtd.MBYES | Vtd.MBNO | Vtd.QUESTIONICON,
                                     true, null, "DONT_SHOW_TOO_MANY_ROWS_DATA_WARNING" ).getStatus() ==
                  10 )
              {
                // When the message box returns status 10, this class is skipped and not added to
                // the frame.
                continue;
              }
            }
          // Add class to parent analysis; stop if it cannot be added
            if( !m_parent.addAnalysisClass(vbac,true, true, false) )
          {
            // Returns at the first class the frame refuses; the classes after it are not added,
            // and displayChart and setChanged are not called.
            return;
          }
            vbac = (VtpAnalysisClass)oldVac.elementAt(newVac.indexOf( vbac ));
        }

      // display the class again with the new aggregation level
      m_parent.displayChart(null);
      m_parent.setChanged(true);
      } 
      catch( Exception ex )
      {
        if( Vtd.DEBUG ) Vtd.TRACE( ex.getMessage() );
        // Only the message survives; updateChartAggr catches this and shows it in an error box.
        throw new RuntimeException( ex.getMessage() );
      }
   }

   /**
    * Init the aggregation level - always called when a chart is refreshed
    * Populate the aggregation
    * levels dependent on the cross class aggregates.
    * Only the levels for which all classes have data are offered.
    * @param analysis
    */
   public void initAggLevel(VtpAnalysis analysis)
   {
      VtpAnalysisClass vbac = null;
      VtdClass classV = null;

      // Read before removeAll clears the combo box, so the earlier choice can be selected again
      // afterwards.
      String selectedItem = m_comboBoxAggregate.getSelectedItem();
      // initialize the counter of selected date collection levels
      int [] nCollectCount = new int[6] ;
      // initialize the counter of classes
      int nClassCount = 0 ;

      // before each additional check, reset the aggregation level available
      m_comboBoxAggregate.removeAll();

      Enumeration e = analysis.getClasses().elements();
      while( e.hasMoreElements() )
      {
        vbac = (VtpAnalysisClass)e.nextElement();
        classV = vbac.getClassV();
        nClassCount++ ;

        // Levels 0 to 5 match the six slots of nCollectCount. A level counts for a class only when
        // getDataCount returns more than 0, and any Throwable from it counts as no data.
        for(int i=0;i<=5;i++ )
        {
          int dataCount = 0;
          String sAggSuffix = VtdAggregates.getSuffix( i );
          try
          {
            dataCount = classV.getDataCount( m_parent.getSession(),
                                             i, sAggSuffix );
            if( dataCount > 0 ) nCollectCount[i]++ ;
          }
          catch( Throwable t )
          {
            // skip the case when there is no data for this aggregate level
          }
        }
      }

      // Set the combo box of aggregate levels.
      // Skip aggregate levels for which not all classes have data
      for( int i = 0 ; i<= 5; i++ )
      {

          // A level is offered only if every class has data for it. For example, with 3 classes
          // and nCollectCount[2] == 2, level 2 is left out. With no classes, all counts and
          // nClassCount are 0, so all six levels are offered.
          if( nCollectCount[i] == nClassCount )
          {
            m_comboBoxAggregate.addItem(VtdAggregates.getLabel(i));

          }
      }

      // when there is only one class or no previous selection, select the
      // aggregation level of the class
      if ( nClassCount == 1 || selectedItem == null)
      {
         // vbac is the last class enumerated, so with several classes and no earlier choice, the
         // last class's level is selected; with no classes vbac is null and nothing is selected.
         if ( vbac != null )
            m_comboBoxAggregate.select(VtdAggregates.getLabel( vbac.getAggregateIndex()));
      }
      // when there are multiple classes, use the previous
      // selection from the combo box
      else
      {
         m_comboBoxAggregate.select(selectedItem) ;
      }
      // Recorded so that setAggLevel ignores a later selection of this same level.
      m_nPrevAggregateIndex = getAggregateIndex() ;

   }



    /**
     * Return the current aggregate level as an int
     * @return int the current aggregate level
     */
    public int getAggregateIndex()
    {
        // Maps the combo's selected index to a level through the same helper that setAggLevel
        // uses, with a new VtdAggregates built on each call.
        VtdAggregates aggregates = new VtdAggregates();
        return VtpAnalysisClassDetailsPage.getAggLevel(m_comboBoxAggregate,aggregates, m_comboBoxAggregate.getSelectedIndex());
    }

}
