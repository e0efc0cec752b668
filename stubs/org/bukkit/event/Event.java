// Stand-in for Bukkit's Event (no registry here serves Bukkit).
package org.bukkit.event;

public abstract class Event {
}
