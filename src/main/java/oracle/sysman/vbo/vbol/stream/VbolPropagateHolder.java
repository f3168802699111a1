package oracle.sysman.vbo.vbol.stream;

/**
 *	Holder for passing VbolPropagate references as out and inout parameters.
 */

public final class VbolPropagateHolder implements org.omg.CORBA.portable.Streamable
{   /*
	 *  The actual value held by this holder.
	*/ 
    public VbolPropagate value = null;


    /*
	 *  Construct a holder with an initial value of null.
	*/ 
    public VbolPropagateHolder()
    {
    }


    /*
	 *  Construct a holder for the value 'initial'.
	*/ 
    public VbolPropagateHolder(VbolPropagate initial)
    {  value = initial;
    }


    /*
	 *  Read from an InputStream and initialize 'value' accordingly.
	*/  
    public void _read(org.omg.CORBA.portable.InputStream i)
    {  value = VbolPropagateHelper.read(i);
    }  


    /*
	 *  Write the value of 'value' to an OuputStream.
	*/ 
    public void _write(org.omg.CORBA.portable.OutputStream o)
    {  VbolPropagateHelper.write(o, value);
    }  


    /*
	 *  Return the TypeCode that corresponds to 'value'.
	*/ 
    public org.omg.CORBA.TypeCode _type()
    {  return VbolPropagateHelper.type();
    }  
}
