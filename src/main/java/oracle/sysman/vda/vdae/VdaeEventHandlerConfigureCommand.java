package oracle.sysman.vda.vdae;

import java.util.Vector;

/**
 * VdaeEventHandlerConfigureCommand - one option of the event handler configuration tool, queued
 * while the arguments are read: its operation and the option's value, if it has one.
 */
class VdaeEventHandlerConfigureCommand
{
  int opCode;
  Vector args = new Vector();

  VdaeEventHandlerConfigureCommand(int opCode)
  {
    this.opCode = opCode;
  }

  VdaeEventHandlerConfigureCommand(int opCode, String arg)
  {
    this.opCode = opCode;
    args.addElement(arg);
  }
}
