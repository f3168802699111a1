package oracle.sysman.vtd;

/**
 * Mutable holder, so a double can be changed in place by whoever shares the object.
 */
public class VtdDouble {

    double m_double;

    /**
       Creates a new VtdDouble object with the specified double value.
    */
    public VtdDouble(Double value) {
        // A null Double throws NullPointerException.
        m_double = value.doubleValue();
    }
    /**
        Creates a new VtdDouble object with the specified double value.
     */
    public VtdDouble(double value) {
        m_double = value;
    }

    
    /**
       Sets this VtdDouble to the specified value.
    */
    public void set(Double value) {
        m_double = value.doubleValue();
    }

    /**
		Sets this VtdDouble to the specified value.
    */
    public void set(double value) {
		m_double = value;
    }
	
    /**
       Gets the value of this VtdDouble as a primitive Java double.
    */
    public double get() {
		return m_double;
    }

}
