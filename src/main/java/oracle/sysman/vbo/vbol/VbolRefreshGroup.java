package oracle.sysman.vbo.vbol;

import org.omg.CORBA.portable.IDLEntity;

/**
 * A business object representing a CORBA object.
 * <p>
 * This class is a dual interface,
 * It serves both as a reference that can be passed around as well as
 * an implementation of the type Idl interface
 * A Java class implementing this interface can be published in
 * the CORBA Naming Service using the org.omg.CORBA ORB.
 * Then a client can request the reference, or source, using a
 * string name for the object.
 * This class also extends the IDL Entity class so that an implementation may be passed as a parameter in IDL methods.
 * <p>
 * Internal
 *
 */



public interface VbolRefreshGroup
extends VbolRefreshGroupOperations, VbolSchemaObject, IDLEntity
{
  public static final short GENERAL_INIT =  1;
  public static final short SNAPSHOT_INIT =  2;




}
