/*
 * Provides a multi-select AWT list of instance name strings that items move out of and back into.
 * getSelectedData takes the selected names out as Selection objects, and dataSelected adds IDs
 * back. An inner mouse handler reads the shared listener vector and fires an ActionEvent to every
 * registered listener on a double click.
 */
package oracle.sysman.prv.prvto.prvtoi;

import java.awt.Component;
import java.awt.List;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vtcConsole.vtcx.VtcxDataSelectionInterface;

/**
 * This is the PrvtoiInstanceNames object, a multi-select list of
 * instance names used for data selection.
 *
 * @see VtcxDataSelectionInterface
 */

public class PrvtoiInstanceNames extends List  implements
        VtcxDataSelectionInterface
{
    /**
     * Read directly by InnerInputHandler when a double click occurs.
     */
    private   Vector                doubleClickListeners    = new Vector();
    private   InnerInputHandler     doubleClickHandler      =
                                        new InnerInputHandler(this);



    public PrvtoiInstanceNames()
    {

        // Ten visible rows, with multiple selection turned on.
        super(10, true);

        /** Register a mouse listener    */
        addMouseListener(doubleClickHandler);
    }

    /**
     * The array must really be a String[] at runtime, or the cast throws ClassCastException. Names
     * are appended to any existing items without clearing them.
     */
    public void init(Object[] data )
    {
        if (data.length == 0) return;

        String[] instNames = (String[])data;
        for (int i = 0; i < instNames.length; i++)
            add(instNames[i]);
    }

    public Selection[] getSelectedData()
    {
        String[] instNames = getSelectedItems();

        // Each selected name is wrapped with type "UNKNOWN" and removed from the list. A second
        // call with nothing newly selected therefore returns an empty array.
        Selection[] data = new Selection[instNames.length];
        for (int i = 0; i < instNames.length; i++)
        {
            data[i] = new Selection("UNKNOWN", instNames[i]);
            remove(instNames[i]);
        }
        return data;
    }

    /**
     * IDs are appended at the end of the list, not at their earlier positions.
     */
    public void dataSelected(Selection[] data)
    {
        if (data.length == 0) return;

        for (int i = 0; i < data.length; i++)
            addItem(data[i].getID());
    }


    public void addDoubleClickListener(ActionListener al)
    {
        doubleClickListeners .addElement(al);
    }

    public boolean removeDoubleClickListener(ActionListener al)
    {
        return doubleClickListeners.removeElement (al);
    }

    /**
     * Returns the handler rather than the list, because the handler is the source of the fired
     * ActionEvents; listeners can compare getSource() against this value.
     */
    public Object getDoubleClickedComponent()
    {
        return doubleClickHandler;
    }


    ////////////////////////////////////////////////////////////////////////////////
    // Inner/Nested classes
    ////////////////////////////////////////////////////////////////////////////////
    /**
    * InnerInputHandler is a class to handle Mouse Adapter events.
    */
    static class InnerInputHandler extends MouseAdapter
    {
        private final PrvtoiInstanceNames this$0;

        InnerInputHandler(PrvtoiInstanceNames pn)
        {
            this$0 = pn;
        }

        /**
         * Holds the back reference by hand, since the class is static.
         */
        public synchronized void mouseClicked(MouseEvent e)
        {
            // A click count of 2 or more fires, so a triple click notifies listeners a second
            // time.
            if (e.getClickCount () >= 2)
            {
                for (int i = 0; i < this$0.doubleClickListeners.size(); i++)
                    ((ActionListener) this$0.doubleClickListeners.elementAt(i)).
                        actionPerformed
                            (new ActionEvent(this, 0/*id*/, null/*cmd*/));
            }
        }
    } // end inner class InnerInputHandler


    public Component getAccessibleComponent()
    {
        return this;
    }

    public String[] getInstanceNames()
    {
        return getItems();
    }
}
