package oracle.sysman.vt.euser.esm.Esmo;

import java.util.EventObject;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;

/**
 * This class is used to identify the source of the call back
 * and pass the required information to the call back method.
 *
 */

public class EsmoDataSourceEvent extends EventObject
{
    /**
     * @see #getTargetName()
     */
    private String target;

    /**
     * This stays null when the two-argument constructor is used, so getItemProxy can return null.
     */
    private TreeProxy itemProxy = null;

    /**
     * Constructor.
     *
     * @param source The <code>Object</code> that generated the event.
     * @param target The <code>String</code> that names the target.
     */
    public EsmoDataSourceEvent(Object source, String target)
    {
	// EventObject rejects a null source with an IllegalArgumentException.
	super(source);
	this.target = target;
    }

    public EsmoDataSourceEvent(Object source, String target, TreeProxy itemProxy)
    {
        super(source);
        this.target = target;
        this.itemProxy = itemProxy;
    }
    /**
     * Return the string that specifies the target.
     *
     * @return the <code>Target</code> of the event.
     * @see #target
     */
    public String getTargetName()
    {
	return target;
    }

    public TreeProxy getItemProxy()
    {
        return itemProxy;
    }
}
