// Stand-in for Minecraft's Screen.
package net.minecraft;

import java.util.*;

public class class_437 { public final List<class_4185> buttons = new ArrayList<>(); }
