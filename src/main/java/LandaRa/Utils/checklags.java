/*
 * Estimates ticks per second: each run call records a nanosecond timestamp and keeps the latest
 * 100, and getTPS divides the interval count by the time between the oldest and newest.
 */
package LandaRa.Utils;

import java.util.LinkedList;

public class checklags implements Runnable {
	static LinkedList<Long> ticks = new LinkedList<>();

	public void run(){
		ticks.add(System.nanoTime());
		if(ticks.size() > 100){
			ticks.removeFirst();
		}
	}

	public static double getTPS(){
		return ticks.size() < 2 ? 0 : (ticks.size() - 1) * 1e9 / (ticks.getLast() - ticks.getFirst());
	}
}
