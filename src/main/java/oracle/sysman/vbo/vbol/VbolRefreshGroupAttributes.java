/*
 * Holds a refresh group's schedule, options and snapshot list as a serializable, cloneable set of
 * attributes. The constructor and deserialization both call setDefault before any field is set, so
 * fields absent from a stream keep their defaults. On deserialization, snapshots found in the
 * older snapshots vector are moved into snapshots_v22, and the vector is then set to null.
 */
package oracle.sysman.vbo.vbol;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot;
import oracle.sysman.vxx.vxxl.VxxlSnapshotList;

/**
 * Class handles internal attributes of a VbolRefreshGroup object.
 *
 * Internal
 *
 */


public class VbolRefreshGroupAttributes extends VbolSchemaAttributes
implements Cloneable

{



   static final long serialVersionUID = -7155778918535883500L;
 String status;

 String nextDate;

 String interval;

 String rollbackSegment;

 String job;

  boolean pushDeferredRPC;

  boolean refreshAfterErrors;

  boolean implicitDestroy;

  boolean lax;

  String purgeOption;

  String parallelism;

  String heapSize;

   private VbolSnapshotList snapshots;
   VxxlSnapshotList snapshots_v22;



/**
 * Constructor
 *
 *
 */


public VbolRefreshGroupAttributes()
{
  super();
  setDefault();

}

/**
 * Schedule and option values are kept as SQL text, so the absent-value default is the string NULL
 * rather than a Java null.
 */
private void setDefault()
{
      status = " ";
      nextDate = "SYSDATE";
      interval = "/*24:Hr*/ sysdate + 24/24";
      rollbackSegment = "NULL";
      job = "0";
      pushDeferredRPC = false;
      refreshAfterErrors = false;
      implicitDestroy = false;
      lax = false;
      purgeOption = "NULL";
      parallelism = "NULL";
      heapSize = "NULL";

   snapshots_v22 = new VxxlSnapshotList();
   snapshots = null;
}

 /**
  * setDefault must come before defaultReadObject; the reverse order would overwrite the values
  * just read from the stream.
  */
 private void readObject(ObjectInputStream in)
   throws ClassNotFoundException, IOException
 {
   setDefault();

   in.defaultReadObject();

   // if a serialized VbolRefreshGroup instance came in through snapshots
   // vector we must change it to use snapshots_v22.

    if( snapshots != null ) {

     // Copies in vector order, so the order of the older snapshot list carries over.
     for( int i = 0;i < snapshots.size();i++) {

        VbolSnapshot snapshot = (VbolSnapshot) snapshots.elementAt(i);

        snapshots_v22.addSnapshot(snapshot);
     }

     // we are done copying data over

    snapshots = null;
   }



  }

/**
 * super.clone copies fields shallowly, so the snapshot list is cloned again here; otherwise the
 * copy and the original would share one list.
 */
public Object clone()
{
  try {
     VbolRefreshGroupAttributes result = (VbolRefreshGroupAttributes) super.clone();

     if( result != null )
     {
       result.snapshots_v22 = (VxxlSnapshotList) snapshots_v22.clone();
     }

     return result;
  }

  catch(CloneNotSupportedException e)
  {
    return null;
  }
}

}
