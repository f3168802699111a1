package oracle.sysman.vtaGallery.vtaEmTree;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import oracle.ewt.dTree.DTreeItem;

class VtaEmTreeSingleSelectionFocusListener
	extends FocusAdapter
{
	private final DTreeItem item;
	private final VtaEmTreeSingleSelection selection;

	/**
	 * This listener selects the given item once the tree gains focus.
	 * Since the superclass selectItem method is called on the focusGained method and we need to
	 * call that from this class, extra code was added to call that specific method from this class.
	 */
	VtaEmTreeSingleSelectionFocusListener(VtaEmTreeSingleSelection selection, DTreeItem item)
	{
		this.selection = selection;
		this.item = item;
	}

	/**
	 * Select an item and remove the listener since it isn't needed after this.
	 */
	public void focusGained(FocusEvent fe)
	{
		selection.__callSuperSelectItem(item);
		// Removing itself makes this listener one-shot: only the first focus gain after it is
		// added selects the item, and later focus gains leave the selection alone.
		selection.getTree().removeFocusListener(this);
	}
}
