// Stand-in for Minecraft's GameJoinS2CPacket.
package net.minecraft;

public class class_2678 {}
