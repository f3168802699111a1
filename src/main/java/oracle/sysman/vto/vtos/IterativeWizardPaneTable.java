/*
 * Abstract, list-like contract for a wizard pane's item table, implemented by a single-list table
 * and a multi-column grid. Callers can add, remove, select and repaint items by index without
 * knowing which one they hold.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.lwAWT.LWComponent;

public abstract class IterativeWizardPaneTable extends LWComponent
{
    public abstract void add(String item, Object object, int index);

    public abstract void deselect(int index);

    public abstract int getItemCount();

    public abstract String getItem(int index);

    public abstract boolean isIndexSelected(int index);

    public abstract void removeAll();

    public abstract void remove(String item);

    public abstract void replaceItem(String newItem, Object object, int index);

    public abstract void select(int index);

    public abstract int getSelectedIndex();

    public abstract void paintRow(int row);
}
