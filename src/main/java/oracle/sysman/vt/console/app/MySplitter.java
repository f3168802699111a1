package oracle.sysman.vt.console.app;

import java.awt.Component;

import oracle.ewt.splitter.Splitter;

/**
 * The splitter of the console's navigator tree (first) and detail panel (second).
 */
class MySplitter extends Splitter
{
  MySplitter(Component first, Component second, boolean horizontal)
  {
    super(first, second, horizontal);
  }
}
