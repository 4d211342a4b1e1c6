/*
 * Stand-in for AMap search SDK's Tip (com.amap.api.services.help, com.amap.api:search, which calls
 * AMap's web servers): one input suggestion. The app receives tips only in
 * Inputtips.InputtipsListener and never asks for any, so the stand-in carries no fields.
 */
package com.amap.api.services.help;

public class Tip {
}
