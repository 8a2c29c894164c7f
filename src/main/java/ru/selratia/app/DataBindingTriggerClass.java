package ru.selratia.app;

/**
 * This class is used to make DataBinding:compiler trigger the annotation processor so that it
 * generates DataBinderMapper implementation to point from the main module.
 */
public class DataBindingTriggerClass {}
