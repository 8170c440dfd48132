package br.com.fenlalin.prolog;

// this class is here only to trigger Android Studio Compiler generate all binding
// files properly.
public class DataBindingTriggerClass {}
