/*
 * Names fixed blade colours as RGB vectors from 0 to 255 and groups them into sets by side.
 * getRandom picks one colour from a given set.
 */
package com.norlaria.starwars.common.utils;

import java.util.Random;

import net.minecraft.util.math.Vec3d;

public class SaberColours {

  public static Vec3d red = new Vec3d(255.0, 0, 0);
  public static Vec3d orange = new Vec3d(255.0, 100.0, 0.0);
  public static Vec3d green = new Vec3d(50.0, 255.0, 100.0);
  public static Vec3d lightGreen = new Vec3d(100.0, 255.0, 0.0);
  public static Vec3d blue = new Vec3d(50.0, 100.0, 255.0);
  public static Vec3d yellow = new Vec3d(250.0, 230.0, 0.0);
  public static Vec3d purple = new Vec3d(100.0, 0.0, 180.0);
  public static Vec3d magenta = new Vec3d(255.0, 0.0, 255.0);
  public static Vec3d initial = new Vec3d(250.0, 250.0, 250.0);

  /**
   * The arrays hold the same Vec3d objects as the fields, copied in when the class loads;
   * reassigning a field later does not change the arrays.
   */
  public static Vec3d[] jediColours = new Vec3d[] {green, lightGreen, blue, yellow};
  public static Vec3d[] neutralColours = new Vec3d[] {yellow, purple};
  public static Vec3d[] sithColours = new Vec3d[] {red, orange};
  public static Vec3d[] allColours = new Vec3d[] {green, lightGreen, blue, yellow, purple, magenta, red, orange};

  private static Random random = new Random();

  /**
   * It first throws away as many numbers from the shared Random as the array has entries, then
   * draws an index below the length. For sithColours, two numbers are discarded, then nextInt(2)
   * gives red for 0 or orange for 1. An empty array makes nextInt(0) throw.
   */
  public static Vec3d getRandom(Vec3d[] array) {
    for (int i = 0; i < array.length; i++) {
      random.nextInt();
    }

    int value = random.nextInt(array.length);
    return array[value];
  }
}
