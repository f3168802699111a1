package oracle.sysman.vbo.vbol.stream;

import oracle.sysman.vbo.VboDBObject;

import org.omg.CORBA.portable.IDLEntity;

/**
 *	Java mapping of the VbolPropagate IDL interface.  It is also the Java type used to represent 
 *	a CORBA object reference to a VbolPropagate.
 */

public interface VbolPropagate extends VbolPropagateOperations, 
                                         VboDBObject, 
                                         IDLEntity
{   /*
	 * These constants define the level of initialization.
	*/
   final static int GENERAL_INIT   = 0x01;
   /**
    * Each level is a separate bit, so levels can be OR-ed into one mask, for example GENERAL_INIT
    * | STATISTICS_INIT gives 0x05.
    */
   final static int OBJECTS_INIT   = 0x02;
   final static int STATISTICS_INIT= 0x04;
   
   final static int PROPAGATION_INIT   = 0x08;
   final static int RULES_INIT         = 0x10;
   
}
