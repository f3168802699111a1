/*
 * A plain record for one spatial dimension: its name, lower and upper bound, and tolerance, held
 * in public fields and exchanged over CORBA as an IDL entity.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.portable.IDLEntity;

public final class VbosSdoDimInfo implements IDLEntity
{
    /**
     * Built with no arguments, the record has a null name and zero bounds and tolerance.
     */
    public java.lang.String dimName = null;
    public double lowerBound  = 0.0D;
    public double upperBound  = 0.0D;
    public double tolerance = 0.0D;

    public VbosSdoDimInfo() { };

    public VbosSdoDimInfo(java.lang.String _dimName, double _lowerBound, double _upperBound, double _tolerance )
    {

        dimName = _dimName;
        lowerBound = _lowerBound;
        upperBound = _upperBound;
        tolerance  = _tolerance;
    } 
    
}
