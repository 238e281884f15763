/*
 * Joins ControllerView and StateChangeListener into one type and adds no members.
 */
package app.form.field;

import app.controller.ControllerView;

import app.signin.StateChangeListener;

public interface EditorHost extends ControllerView, StateChangeListener {
}
