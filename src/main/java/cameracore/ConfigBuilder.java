/*
 * Builder form of ConfigBase that adds no members of its own.
 */
package cameracore;

public class ConfigBuilder extends ConfigBase {
}
