// Stand-in for App Inventor's Component: a component that fires events through its form.
package com.google.appinventor.components.runtime;

public interface Component {
    HandlesEventDispatching getDispatchDelegate();
}
