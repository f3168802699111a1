/*
 * Holds the create-job settings layered on the backup configuration attributes: object type,
 * configuration name, selected and renamed datafiles, tablespaces, and recovery, image-copy and
 * cold-backup flags. Deserialization resets every field to its default before reading the stream.
 * clone copies the arrays and the renamed-file list so the copy does not share them with this
 * object.
 */
package oracle.sysman.vbo.vbor;

import java.io.IOException;
import java.io.ObjectInputStream;

public class VborCreateJobObjectAttributes
  extends VborBackupConfigAttributes
  implements Cloneable {

  // Type of the object the rman command is acting on.
  String objectType = "database";
  String configName = "";
  String[] selectedTablespaces = new String[0];
  String[] selectedDatafiles = new String[0];
  VborDatafileItemList renamedDatafiles = new VborDatafileItemList();
  String[] renamedSelDatafiles = new String[0];
  boolean recoverAllFiles = true;
  boolean useImagecopy = false;
  boolean useColdBackup = false;

  final static long serialVersionUID = 3725499878268932291L;

  //Used to set default values when the object is deserialized
  private void readObject (ObjectInputStream in)
  throws ClassNotFoundException, IOException {
    // Field initializers do not run during deserialization, so defaults are set first;
    // defaultReadObject then overwrites the fields present in the stream and leaves the rest at
    // these values.
    setDefault();
    in.defaultReadObject();
  }

  private void setDefault () {
    objectType = "database";
    configName = "";
    selectedTablespaces = new String[0];
    selectedDatafiles = new String[0];
    renamedDatafiles = new VborDatafileItemList();
    renamedSelDatafiles = new String[0];
    recoverAllFiles = true;
    useImagecopy = false;
    useColdBackup = false;
  }

  public Object clone () {
    VborCreateJobObjectAttributes createClone;

    try {
      // super.clone gives a shallow copy; the lines below replace the shared arrays and list with
      // copies, so edits to either object's selections stay in that object.
      createClone = (VborCreateJobObjectAttributes) super.clone();
      // Deep copy created from here.
      createClone.selectedTablespaces = selectedTablespaces.clone();
      createClone.selectedDatafiles = selectedDatafiles.clone();
      createClone.renamedSelDatafiles = renamedSelDatafiles.clone();
      createClone.renamedDatafiles = (VborDatafileItemList) renamedDatafiles.clone();
    }
    catch (Throwable thrown) {
      // Rethrows the failure unchanged, including checked exceptions such as
      // CloneNotSupportedException, since clone here declares none.
      throw sneakyThrow(thrown);
    }
    return createClone;
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow (Throwable thrown) throws T {
    // The cast to T is unchecked at runtime, so the original throwable is thrown as is; the
    // RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }
}
