/*
 * Callbacks the toolbar invokes when a button or its label is tapped.
 */
package com.peldetix.spider;

public interface ToolbarListener 
{
	public void settings();
	public void hints();
	public void undo();
	public void play();
	public void winning();
	
	public void autoComplete();
}
