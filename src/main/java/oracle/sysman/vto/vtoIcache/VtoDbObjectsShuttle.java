/*
 * Builds a shuttle whose from and to pickers are trees fed by the same backend and one shared
 * VtoTreeObjectFactory, with move-all and reordering turned off. The to picker holds the chosen
 * objects: setOriginalObjects fills it and getSelectedObjects reads it back. After items move,
 * focus goes to the first selected item in the to tree; after items are removed, it goes to the
 * first selected item in the from tree.
 */
package oracle.sysman.vto.vtoIcache;

import java.awt.event.KeyListener;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxShuttleListener;

public class VtoDbObjectsShuttle extends Shuttle {
   private VtoFromDbObjectsTreePicker m_fromPicker;
   private VtoToDbObjectsTreePicker m_toPicker;

   public VtoDbObjectsShuttle( VtoDbObjectsShuttleBackend backend,
                               boolean multiSelect,
                               DTreeSelectionListener selectionListener,
                               KeyListener keyListener )
   {
	  super();

	  VtoTreeObjectFactory factory = new VtoTreeObjectFactory();

      m_fromPicker = new VtoFromDbObjectsTreePicker( backend, factory, multiSelect );
      m_toPicker   = new VtoToDbObjectsTreePicker( backend, factory, multiSelect );

      setFromPicker( m_fromPicker );
      setToPicker( m_toPicker );

      setMoveAllAllowed( false );
      setReorderingAllowed( false );

      // focusChanger is an instance field, so its initializer has already run when the constructor
      // body reaches this line.
      addShuttleListener( focusChanger );

      // Only the from tree gets the caller's selection and key listeners; a null listener is
      // skipped.
      DTree tree = m_fromPicker.getTree();
      if ( selectionListener != null ) {
         tree.addSelectionListener( selectionListener );
      }
      if ( keyListener != null ) {
         tree.addKeyListener( keyListener );
      }
   }

   /**
    * Same as the main constructor with multi-selection off.
    */
   public VtoDbObjectsShuttle( VtoDbObjectsShuttleBackend backend,
                               DTreeSelectionListener selectionListener,
                               KeyListener keyListener )
   {
      this( backend, false, selectionListener, keyListener );
   }

   /**
    * The listener is added to the shuttle and to both pickers so events from each reach it;
    * removeShuttleListener undoes all three.
    */
   public void addShuttleListener( VxxShuttleListener l ) {
      super.addShuttleListener( l );
      m_fromPicker.addShuttleListener( l );
      m_toPicker.addShuttleListener( l );
   }

   public void removeShuttleListener( VxxShuttleListener l ) {
      super.removeShuttleListener( l );
      m_fromPicker.removeShuttleListener( l );
      m_toPicker.removeShuttleListener( l );
   }

   public void setFromHeaderLabel( LWLabel label ) {
	  super.setFromHeader( label );
	  label.setLabelFor( m_fromPicker.getTree() );
   }

   public void setToHeaderLabel( LWLabel label ) {
	  super.setToHeader( label );
	  label.setLabelFor( m_toPicker.getTree() );
   }

   public void setOriginalObjects( VxxObjectName[] nameList ) {
      m_toPicker.setObjectList( nameList );
   }

   public VxxObjectName[] getSelectedObjects() {
      return m_toPicker.getObjectList();
   }

   private void setFocusToFirstSelectedItem( DTree tree )
   {
	  tree.requestFocus();

      // Focus is requested first, so the tree holds focus even when nothing is selected; otherwise
      // the first item of the selection is focused and scrolled into view.
      DTreeItem[] items = tree.getSelection().getSelectionRanges().getItems();
	  if ( items != null && items.length > 0 ) {
		  DTreeItem item = items[0];
          tree.setFocusedItem( item );
          tree.makeVisible( item );
      }
   }

   public void setInitialFocus()
   {
      m_fromPicker.getTree().requestFocus();
   }

   private ShuttleListener focusChanger = new ShuttleListener() {
      public void shuttleItemsReordered( ShuttleEvent evt ) { }

      public void shuttleItemsMoved( ShuttleEvent evt ) {
         setFocusToFirstSelectedItem( m_toPicker.getTree() );
      }

      public void shuttleItemsRemoved( ShuttleEvent evt ) {
         setFocusToFirstSelectedItem( m_fromPicker.getTree() );
      }
   };
}
