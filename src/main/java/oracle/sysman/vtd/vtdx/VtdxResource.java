package oracle.sysman.vtd.vtdx;

import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdResource;

/**
 * A resource is a performance counter that is retrieved from an instance
 * within a class
 */
public class VtdxResource extends VtdResource
{
    public VtdxResource(int id, String label, VtdClass classV)
    {
        super(id, label);
        // Binds the resource to its class.
        setClassV(classV);
    }


    /**
     * Returns the metric id, built from the resource id padded to two digits.
     */
    public String getMetricId()
    {
        String leadingSpace = "";
        String id = "";
        if (getId() < 10)
        {
            id = "0";
        }
        // IDs below 10 get a leading zero: 7 gives "NT_OS_C00R07", and 12 gives "NT_OS_C00R12".
        return "NT_OS_C00R" + id + getId();
    }
}
